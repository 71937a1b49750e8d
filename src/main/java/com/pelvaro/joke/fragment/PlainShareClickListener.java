/*
 * Shares the item's getLang string, the same text PlainDetailFragment shows as its title, through
 * UiUtils.shareText.
 */
package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.dao.UiUtils;

class PlainShareClickListener implements View.OnClickListener {


    final PlainDetailFragment fragment;

    PlainShareClickListener(PlainDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        UiUtils.shareText(fragment.getActivity(), fragment.item.getLang());
    }
}
