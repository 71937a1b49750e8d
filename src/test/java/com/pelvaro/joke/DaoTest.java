/*
 * Checks the data layer against a database filled by starting MainActivity, and that Joke and
 * Language survive a Parcel round trip field by field.
 */
package com.pelvaro.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.dao.Language;

import org.junit.Test;

public class DaoTest extends AppTestBase {

    @Test
    public void aRandomJokeFallsBackUntilItFindsAStoredOne() {
        JokeDatabaseHelper db = JokeDatabaseHelper.getInstance(startMain());
        // Joke 151 does not exist, yet all 30 random picks must return a joke, so getRandomJoke
        // must not hand back null for a missing id.
        assertNull(db.getJoke(151));
        for (int i = 0; i < 30; i++) {
            assertNotNull(db.getRandomJoke());
        }
    }

    @Test
    public void jokesAndFavoritesSurviveAParcel() {
        Joke joke = new Joke();
        joke.setId(7);
        joke.setCategoryId(3);
        joke.setText("seven");
        Parcel parcel = Parcel.obtain();
        joke.writeToParcel(parcel, 0);
        // Rewinds to the start. Without it, reading would begin after the written data and give no
        // fields back.
        parcel.setDataPosition(0);
        // CREATOR has the raw type, so the result is cast.
        Joke read = (Joke) Joke.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.getId());
        assertEquals(3, read.getCategoryId());
        assertEquals("seven", read.getText());

        Language language = new Language();
        language.setId(4);
        language.setLang("four");
        parcel = Parcel.obtain();
        language.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Language back = (Language) Language.CREATOR.createFromParcel(parcel);
        assertEquals(4, back.getId());
        assertEquals("four", back.getLang());
    }
}
