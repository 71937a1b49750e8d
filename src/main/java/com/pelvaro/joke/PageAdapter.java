/*
 * Feeds PagerActivity's pages to a ViewPager. getCount returns the size fixed at construction, and
 * getItem asks the activity's newPage for each position together with its count label.
 */
package com.pelvaro.joke;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

class PageAdapter extends FragmentStatePagerAdapter {

    final PagerActivity activity;
    final int size;

    PageAdapter(PagerActivity activity, int size) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are 0-based and labels 1-based: position 0 of 12 gives "1/12".
        return activity.newPage(position, (position + 1) + "/" + size);
    }

    @Override
    public int getCount() {
        return size;
    }
}
