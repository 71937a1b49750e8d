package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.DetailActivity;

/**
 * Calls skipForward; it needs fragment.getActivity() to be a DetailActivity or the cast throws.
 */
class NextPageClickListener implements View.OnClickListener {


    final DetailFragment fragment;

    NextPageClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

        ((DetailActivity) fragment.getActivity()).skipForward();
    }
}
