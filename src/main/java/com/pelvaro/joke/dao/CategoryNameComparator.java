/*
 * Orders categories alphabetically by name, ignoring case, for the sorted list that getCategories
 * returns.
 */
package com.pelvaro.joke.dao;

import java.util.Comparator;

class CategoryNameComparator implements Comparator<Category> {
    final JokeDatabaseHelper database;
    CategoryNameComparator(JokeDatabaseHelper db){
        this.database = db;
    }
    @Override
    public int compare(Category o1, Category o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }
}
