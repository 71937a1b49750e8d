/*
 * Subclasses load their data in onCreate and then call showPages, which sets the layout and
 * attaches a PageAdapter that calls back into newPage for each page. The four public move methods
 * are meant to be called by the pages' buttons. They use pager, so they only work after showPages
 * has run.
 */
package com.pelvaro.joke;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * A screen that shows one page an item in a ViewPager, with the moves that the pages' buttons call.
 */
public abstract class PagerActivity extends FragmentActivity {

    private ViewPager pager;

    /**
     * Builds the page at position, with its count text.
     */
    protected abstract Fragment newPage(int position, String count);

    /**
     * Shows size pages, counted "k/N" with k from 1, and opens the one at current.
     */
    protected void showPages(int size, int current) {
        setContentView(R.layout.activity_pager);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new PageAdapter(this, size));
        // The adapter is attached first so that the pager has pages to open current among.
        pager.setCurrentItem(current);
    }

    public void goToNextPage() {
        moveBy(1);
    }

    public void goToPreviousPage() {
        moveBy(-1);
    }

    /**
     * A ten-page jump: from item 1 in an 8-page pager it asks for 11 and lands on 7.
     */
    public void skipForward() {
        moveBy(10);
    }

    public void skipBackward() {
        moveBy(-10);
    }

    /**
     * ViewPager keeps the item within its pages, so at either end it stays on the first or the last.
     */
    private void moveBy(int step) {
        pager.setCurrentItem(pager.getCurrentItem() + step);
    }
}
