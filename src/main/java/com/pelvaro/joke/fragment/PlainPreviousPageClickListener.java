package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.FavortieActivity;

/**
 * Calls skipBackward; it needs fragment.getActivity() to be a FavortieActivity or the cast throws.
 */
class PlainPreviousPageClickListener implements View.OnClickListener {


    final PlainDetailFragment fragment;


    PlainPreviousPageClickListener(PlainDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ((FavortieActivity) fragment.getActivity()).skipBackward();
    }
}
