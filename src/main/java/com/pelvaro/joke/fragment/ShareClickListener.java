/*
 * On click, passes the current joke's getText string, the same text DetailFragment displays, to
 * UiUtils.shareText.
 */
package com.pelvaro.joke.fragment;

import android.view.View;

import com.pelvaro.joke.dao.UiUtils;

class ShareClickListener implements View.OnClickListener {


    final DetailFragment fragment;

    ShareClickListener(DetailFragment fragment) {
        this.fragment = fragment;

    }


    @Override
    public void onClick(View v) {

        UiUtils.shareText(fragment.getActivity(), fragment.item.getText());
    }
}
