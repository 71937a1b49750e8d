/*
 * Starts MainActivity under Robolectric and prints its title and the title of every grid tile; it
 * asserts nothing.
 */
package com.pelvaro.joke;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/**
 * The app's start under Robolectric, left out of the plain test run: starts MainActivity as the
 * system would and prints the screen's title and the categories it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        MainActivity main = startMain();
        System.out.println("Title: " + main.getTitle());
        RecyclerView grid = grid(main);
        // getChildCount counts only the rows that are laid out, and grid makes it tall enough to
        // lay out all of them.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Category: " + text(grid.getChildAt(i), R.id.title));
        }
    }
}
