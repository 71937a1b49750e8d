package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.FavortieActivity;

/**
 * Calls skipForward; it needs fragment.getActivity() to be a FavortieActivity or the cast throws.
 */
class PlainNextPageClickListener implements View.OnClickListener {


    final PlainDetailFragment fragment;

    PlainNextPageClickListener(PlainDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

        ((FavortieActivity) fragment.getActivity()).skipForward();
    }
}
