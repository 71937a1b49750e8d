/*
 * Orders categories by ascending id: a negative result puts c1 first, so ids 2 and 5 give -3.
 */
package com.pelvaro.joke.fragment;

import com.pelvaro.joke.dao.Category;

import java.util.Comparator;

class ItemComparator implements Comparator<Category> {


    final ListFragment fragment;

    ItemComparator(ListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public int compare(Category c1, Category c2) {
        return c1.getId() - c2.getId();
    }
}
