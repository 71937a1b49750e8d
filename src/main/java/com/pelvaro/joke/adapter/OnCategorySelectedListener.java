/*
 * Receives the Category whose row was clicked in CategoryAdapter.
 */
package com.pelvaro.joke.adapter;

import com.pelvaro.joke.dao.Category;

public interface OnCategorySelectedListener {
    void onCategorySelected(Category item);
}
