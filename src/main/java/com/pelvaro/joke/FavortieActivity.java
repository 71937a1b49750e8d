/*
 * Loads the stored favourites once as Language rows and hands each pager position to a
 * PlainDetailFragment. With no favourites the pager gets zero pages and newPage is never called.
 */
package com.pelvaro.joke;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.dao.Language;
import com.pelvaro.joke.fragment.PlainDetailFragment;

import java.util.ArrayList;

/**
 * Pages through the favourites in id order.
 */
public class FavortieActivity extends PagerActivity {

    private ArrayList<Language> languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languages = JokeDatabaseHelper.getInstance(this).getLanguages();
        // Always opens on the first favourite.
        showPages(languages.size(), 0);
    }

    @Override
    protected Fragment newPage(int position, String count) {
        return PlainDetailFragment.newInstance(languages.get(position), count);
    }
}
