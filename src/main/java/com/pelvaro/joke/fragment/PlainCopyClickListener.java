/*
 * Copies the shown item's getLang string, the same text its title shows, through UiUtils.copyText
 * when PlainDetailFragment's copy button is clicked.
 */
package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.dao.UiUtils;

class PlainCopyClickListener implements View.OnClickListener {


    final PlainDetailFragment fragment;

    PlainCopyClickListener(PlainDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UiUtils.copyText(fragment.getActivity(), fragment.item.getLang());
    }
}
