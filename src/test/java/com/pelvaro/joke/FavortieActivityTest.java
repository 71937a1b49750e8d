/*
 * Stars the first two jokes of category 1 on the detail screen. It then checks that the favourites
 * pager lists them in that order with labels "1/2" and "2/2", hides the star and copies the shown
 * text. It also checks that with no favourites the pager has zero pages.
 */
package com.pelvaro.joke;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class FavortieActivityTest extends AppTestBase {

    @Test
    public void starredJokesShowInIdOrderAndCopy() {
        DetailActivity detail = openFirstCategory();
        String first = text(page(detail), R.id.title);
        page(detail).findViewById(R.id.favorite).performClick();
        page(detail).findViewById(R.id.next).performClick();
        // page() is fetched again after next, because the current page's view changes.
        String second = text(page(detail), R.id.title);
        page(detail).findViewById(R.id.favorite).performClick();

        FavortieActivity favorites = start(FavortieActivity.class, new Intent());
        View page = page(favorites);
        assertEquals(first, text(page, R.id.title));
        assertEquals("1/2", text(page, R.id.count));
        // Favourite pages hide the star instead of offering to remove the favourite.
        assertEquals(View.GONE, page.findViewById(R.id.favorite).getVisibility());
        page.findViewById(R.id.next).performClick();
        page = page(favorites);
        assertEquals(second, text(page, R.id.title));
        assertEquals("2/2", text(page, R.id.count));

        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) favorites.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withNoFavoritesTheScreenOpensEmpty() {
        // startMain loads the shipped data, so favourites are the only thing missing.
        startMain();
        FavortieActivity favorites = start(FavortieActivity.class, new Intent());
        assertEquals(0, pager(favorites).getAdapter().getCount());
    }
}
