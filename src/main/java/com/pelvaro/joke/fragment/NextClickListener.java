package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.DetailActivity;

/**
 * Works only when fragment.getActivity() is a DetailActivity; any other value throws ClassCastException.
 */
class NextClickListener implements View.OnClickListener {

    final DetailFragment fragment;

    NextClickListener(DetailFragment fragment) {
        this.fragment = fragment;

    }


    @Override
    public void onClick(View v) {
        ((DetailActivity) fragment.getActivity()).goToNextPage();
    }
}
