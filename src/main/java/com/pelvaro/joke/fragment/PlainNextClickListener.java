package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.FavortieActivity;

/**
 * Works only when fragment.getActivity() is a FavortieActivity; any other value throws ClassCastException.
 */
class PlainNextClickListener implements View.OnClickListener {


    final PlainDetailFragment fragment;

    PlainNextClickListener(PlainDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

        ((FavortieActivity) fragment.getActivity()).goToNextPage();
    }
}
