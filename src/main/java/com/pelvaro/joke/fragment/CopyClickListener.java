/*
 * Copies the displayed joke's getText string through UiUtils.copyText when DetailFragment's copy
 * button is clicked.
 */
package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.dao.UiUtils;

class CopyClickListener implements View.OnClickListener {


    final DetailFragment fragment;

    CopyClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UiUtils.copyText(fragment.getActivity(), fragment.item.getText());
    }
}
