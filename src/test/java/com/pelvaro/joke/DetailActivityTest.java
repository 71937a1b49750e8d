/*
 * Tests the detail pager opened from the first grid tile, which is category 1, "Naughty". It
 * covers the page count and the "k/N" label, the one- and ten-step buttons clamped at both ends,
 * copy and share of the shown text, and the star that adds and removes a favourite with a toast
 * and a tint. shownJoke maps the shown text back to a stored joke of category 1. tint rebuilds the
 * color filter the page sets, so the two filters can be compared.
 */
package com.pelvaro.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class DetailActivityTest extends AppTestBase {

    @Test
    public void aCategoryOpensOnItsFirstJoke() {
        DetailActivity detail = openFirstCategory();
        ArrayList<Joke> jokes = JokeDatabaseHelper.getInstance(detail).getJokesByCategory(1);
        assertEquals("Naughty", detail.getTitle().toString());
        // There is one page per joke of the category.
        assertEquals(jokes.size(), pager(detail).getAdapter().getCount());

        // Opening by category starts at position 0, so the label reads "1/N".
        assertEquals("1/" + jokes.size(), text(page(detail), R.id.count));
        assertEquals(1, shownJoke(detail).getCategoryId());
    }

    @Test
    public void theButtonsMoveOneOrTenAndStopAtTheEnds() {
        DetailActivity detail = openFirstCategory();
        int last = pager(detail).getAdapter().getCount() - 1;
        // On the first page, prev keeps the pager at 0.
        page(detail).findViewById(R.id.prev).performClick();
        assertEquals(0, pager(detail).getCurrentItem());
        page(detail).findViewById(R.id.next).performClick();
        assertEquals(1, pager(detail).getCurrentItem());
        assertEquals("2/" + (last + 1), text(page(detail), R.id.count));
        // From position 1, a ten-page jump asks for 11. Expecting last means category 1 has at
        // most 12 jokes.
        page(detail).findViewById(R.id.next_page).performClick();
        assertEquals(last, pager(detail).getCurrentItem());
        page(detail).findViewById(R.id.next).performClick();
        assertEquals(last, pager(detail).getCurrentItem());
        page(detail).findViewById(R.id.prev).performClick();
        assertEquals(last - 1, pager(detail).getCurrentItem());
        // From last - 1, a ten-page jump back asks for last - 11, which is at most 0, so it clamps
        // to the first page.
        page(detail).findViewById(R.id.prev_page).performClick();
        assertEquals(0, pager(detail).getCurrentItem());
    }

    @Test
    public void copyPutsTheJokeOnTheClipboard() {
        DetailActivity detail = openFirstCategory();
        View page = page(detail);
        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compared with the page's title text, so copy must take exactly the shown joke.
        assertEquals(text(page, R.id.title), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheJokeThroughAChooser() {
        DetailActivity detail = openFirstCategory();
        View page = page(detail);
        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text(page, R.id.title), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theStarStoresAndRemovesAFavoriteAndAFavoriteOpensTinted() {
        DetailActivity detail = openFirstCategory();
        Joke joke = shownJoke(detail);
        ImageView star = page(detail).findViewById(R.id.favorite);
        // A joke that is not a favourite shows the accent tint.
        assertEquals(tint(detail, R.color.accent), star.getColorFilter());
        star.performClick();
        assertTrue(JokeDatabaseHelper.getInstance(detail).hasLanguage(joke));
        assertEquals("Joke added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(tint(detail, R.color.fav_selected), star.getColorFilter());
        star.performClick();
        assertFalse(JokeDatabaseHelper.getInstance(detail).hasLanguage(joke));
        assertEquals("Joke removed from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(tint(detail, R.color.accent), star.getColorFilter());

        // Starring it again leaves it a favourite. A new DetailActivity opened with the joke under
        // "STATUS" must open on that joke with the star already tinted as selected.
        star.performClick();
        DetailActivity again = start(DetailActivity.class, new Intent(detail, DetailActivity.class).putExtra("STATUS", joke));
        assertEquals(joke.getText(), text(page(again), R.id.title));
        assertEquals(tint(again, R.color.fav_selected), ((ImageView) page(again).findViewById(R.id.favorite)).getColorFilter());
    }

    /** The stored joke that the screen shows. */
    static Joke shownJoke(DetailActivity detail) {
        // Matches by text. If two jokes share a text the first one wins, and a text not in
        // category 1 gives null.
        String shown = text(page(detail), R.id.title);
        for (Joke joke : JokeDatabaseHelper.getInstance(detail).getJokesByCategory(1)) {
            if (joke.getText().equals(shown)) {
                return joke;
            }
        }
        return null;
    }

    static PorterDuffColorFilter tint(Context context, int color) {
        // SRC_ATOP is the mode ImageView.setColorFilter(int) uses, so this equals the filter a
        // page sets.
        return new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
    }
}
