package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.DetailActivity;

/**
 * Calls skipBackward; it needs fragment.getActivity() to be a DetailActivity or the cast throws.
 */
class PreviousPageClickListener implements View.OnClickListener {

    final DetailFragment fragment;


    PreviousPageClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ((DetailActivity) fragment.getActivity()).skipBackward();
    }
}
