/*
 * Turns a click on a row's title or icon into an onCategorySelected call with that row's Category.
 */
package com.pelvaro.joke.adapter;

import android.view.View;

import com.pelvaro.joke.dao.Category;

class RowClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;

    RowClickListener(CategoryAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the RowHolder set during binding.
        CategoryAdapter.RowHolder mHolder = (CategoryAdapter.RowHolder) v.getTag();
        int position = mHolder.getAdapterPosition();
        Category item = adapter.categories.get(position);

        adapter.listener.onCategorySelected(item);


    }
}
