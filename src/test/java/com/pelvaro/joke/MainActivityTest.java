/*
 * Tests the start screen. The shipped file loads (joke 150 is present) and the grid shows 16
 * categories in order with their names and icons. An extra inserted category stays hidden. A tile
 * tap sends its category id to DetailActivity, and the single menu item opens the favourites.
 */
package com.pelvaro.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.joke.dao.JokeDatabaseHelper;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startLoadsTheShippedDataAndShowsActiveCategoriesById() {
        MainActivity main = startMain();
        assertEquals("Jokes", main.getTitle().toString());
        assertNotNull(JokeDatabaseHelper.getInstance(main).getJoke(150));

        RecyclerView grid = grid(main);
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals("Naughty", text(grid.getChildAt(0), R.id.title));
        ImageView icon = grid.getChildAt(0).findViewById(R.id.icon);
        assertEquals(R.drawable.nathkat, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The grid shows the category name with "&" decoded.
        assertEquals("Husband & Wife", text(grid.getChildAt(1), R.id.title));
        assertEquals("Tickles", text(grid.getChildAt(15), R.id.title));
    }

    @Test
    public void anInactiveCategoryIsNotShown() {
        // The extra row goes into the already-loaded database, and the second startMain reads it.
        // A count still at 16 with "Naughty" first shows that it is left out.
        JokeDatabaseHelper.getInstance(startMain()).insertCategory(0, "Hidden", 0);
        RecyclerView grid = grid(startMain());
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals("Naughty", text(grid.getChildAt(0), R.id.title));
    }

    @Test
    public void aTapOnAnIconOpensThatCategory() {
        MainActivity main = startMain();
        // The third tile, at index 2, carries category id 3, as the assertion below expects.
        grid(main).getChildAt(2).findViewById(R.id.icon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("CATEGORY_ID", 0));
    }

    @Test
    public void theMenuOpensTheFavorites() {
        MainActivity main = startMain();
        Menu menu = new RoboMenu(main);
        // There is no real options menu under the test, so the panel callbacks are called directly
        // with a RoboMenu; they reach onCreateOptionsMenu and onOptionsItemSelected.
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals(1, menu.size());
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
        assertEquals(FavortieActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
