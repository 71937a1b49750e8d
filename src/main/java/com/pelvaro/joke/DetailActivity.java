/*
 * Page order and the opening page both come from one list, jokes, which is read once in onCreate.
 * newPage indexes it by pager position, so it must be filled before showPages attaches the
 * adapter. The category comes from the joke under "STATUS" when one is given, otherwise from
 * "CATEGORY_ID", which defaults to 0 when missing.
 */
package com.pelvaro.joke;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.Fragment;

import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.fragment.DetailFragment;

import java.util.ArrayList;

/**
 * Pages through the jokes of the category given under "CATEGORY_ID", or of the category of the
 * joke given under "STATUS", opening on that joke.
 */
public class DetailActivity extends PagerActivity {

    private ArrayList<Joke> jokes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Joke joke = getIntent().getParcelableExtra("STATUS");
        int categoryId = joke != null ? joke.getCategoryId() : getIntent().getIntExtra("CATEGORY_ID", 0);

        JokeDatabaseHelper db = JokeDatabaseHelper.getInstance(this);
        // The stored category name can hold HTML entities such as "&amp;", so it goes through
        // Html.fromHtml and the title shows "&".
        setTitle(Html.fromHtml(db.getCategory(categoryId).getName()));
        jokes = db.getJokesByCategory(categoryId);

        // Page 0 is used when no joke was given or its id is not in the list; the loop never
        // breaks, so with duplicate ids the last match wins.
        int current = 0;
        for (int i = 0; joke != null && i < jokes.size(); i++) {
            if (jokes.get(i).getId() == joke.getId()) {
                current = i;
            }
        }
        showPages(jokes.size(), current);
    }

    @Override
    protected Fragment newPage(int position, String count) {
        // position always lies in 0..jokes.size()-1, because the adapter's count is jokes.size().
        return DetailFragment.newInstance(jokes.get(position), count);
    }
}
