/*
 * Runs in a fixed order. It first fills the database from the bundled file, but only when no
 * categories are stored, and re-arms the alarm on every create. It then attaches the category
 * ListFragment with this activity as its Callback, so a tapped category comes back through
 * onResult as a Category and opens DetailActivity by id. A joke passed in under "STATUS" is
 * forwarded to DetailActivity only on a fresh create, not when the activity is recreated from
 * saved state.
 */
package com.pelvaro.joke;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.pelvaro.joke.adapter.Callback;
import com.pelvaro.joke.dao.AlarmReceiver;
import com.pelvaro.joke.dao.Category;
import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.fragment.ListFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The start: fills an empty database from the shipped data file, shows the category grid, arms the
 * joke alarm and hands a notified joke on to DetailActivity.
 */
public class MainActivity extends FragmentActivity implements Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JokeDatabaseHelper db = JokeDatabaseHelper.getInstance(this);
        // Loading is skipped whenever hasCategories reports stored rows, so the file is parsed at
        // most once per empty database.
        if (!db.hasCategories()) {
            loadJokes(db);
        }
        new AlarmReceiver().schedule(this);

        ListFragment fragment = ListFragment.newInstance();
        fragment.setCallback(this);
        // replace removes any ListFragment the system restored into the content view on
        // recreation, so only the new one, which has the callback set, is shown.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();

        Joke joke = getIntent().getParcelableExtra("STATUS");
        // savedInstanceState is null only on a fresh start, so a rotation does not open the
        // notified joke a second time.
        if (joke != null && savedInstanceState == null) {
            startActivity(new Intent(this, DetailActivity.class).putExtra("STATUS", joke));
        }
    }

    /**
     * Reads assets/jokes.txt, one row a line: "C|id|status|name" for a category, "J|id|category
     * id|text" for a joke.
     */
    private void loadJokes(JokeDatabaseHelper db) {
        ArrayList<Category> categories = new ArrayList<Category>();
        ArrayList<Joke> jokes = new ArrayList<Joke>();
        // try-with-resources closes the asset stream even when parsing throws, and the bytes are
        // decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("jokes.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 4 keeps any '|' inside the text in the last field: "J|5|2|a|b"
                // gives the text "a|b".
                String[] fields = line.split("\\|", 4);
                // Any line not starting with "C" is read as a joke. A blank line or one with fewer
                // than three '|' throws ArrayIndexOutOfBoundsException, and a non-numeric id
                // throws NumberFormatException.
                if (fields[0].equals("C")) {
                    Category category = new Category();
                    category.setId(Integer.parseInt(fields[1]));
                    category.setStatus(Integer.parseInt(fields[2]));
                    category.setName(fields[3]);
                    categories.add(category);
                } else {
                    Joke joke = new Joke();
                    joke.setId(Integer.parseInt(fields[1]));
                    joke.setCategoryId(Integer.parseInt(fields[2]));
                    joke.setText(fields[3]);
                    jokes.add(joke);
                }
            }
        } catch (IOException ex) {
            // A read failure ends startup with an unchecked exception instead of leaving a
            // half-filled database.
            throw new RuntimeException(ex);
        }
        // The tables are cleared and refilled only after the whole file has parsed, so a parse
        // error leaves the stored data as it was.
        db.clearCategories();
        db.clearJokes();
        db.saveCategories(categories);
        db.insertJokes(jokes);
    }

    @Override
    public void onResult(Object result) {
        // The cast assumes the list fragment only ever reports Category objects.
        Category category = (Category) result;
        startActivity(new Intent(this, DetailActivity.class).putExtra("CATEGORY_ID", category.getId()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.favorites);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item opens the favourites; onCreateOptionsMenu adds only one.
        startActivity(new Intent(this, FavortieActivity.class));
        return true;
    }
}
