/*
 * Base for the Robolectric tests. Before each test it drops the database singleton. It starts
 * screens through Robolectric's full lifecycle and drains the main looper after each step. Its
 * helpers then reach into the views: the category grid, the pager and the fragment shown on the
 * current page. openFirstCategory chains startMain, grid and follow.
 */
package com.pelvaro.joke;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvaro.joke.dao.JokeDatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Starts the app's screens as the system does; each test begins with a new, empty database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void forgetDatabase() throws Exception {
        // JokeDatabaseHelper keeps its singleton in the static field "instance". Clearing it makes
        // the next getInstance build a new helper for the test's own application. Renaming the
        // field makes every test fail here with NoSuchFieldException.
        Field instance = JokeDatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        // Runs everything queued on the main looper, such as fragment commits and broadcasts, so
        // the test sees their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity startMain() {
        return start(MainActivity.class, new Intent());
    }

    /** The category grid, laid out tall enough to bind every row. */
    static RecyclerView grid(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.list);
        // Until it is measured and laid out, the RecyclerView has no children. At 10000 px high
        // there is room for all 16 category rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        return list;
    }

    /** Follows the intent that the screen started last. */
    static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        // The intent is taken off Robolectric's queue, so a second call on the same screen gets
        // the next started activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(type, next);
    }

    /** Opens the first category of the grid with a tap on its icon. */
    static DetailActivity openFirstCategory() {
        MainActivity main = startMain();
        // The tap goes on the icon, which is the view that opens the category.
        grid(main).getChildAt(0).findViewById(R.id.icon).performClick();
        return follow(main, DetailActivity.class);
    }

    static ViewPager pager(PagerActivity activity) {
        return activity.findViewById(R.id.pager);
    }

    /** The view of the page that the pager shows. */
    static View page(PagerActivity activity) {
        ViewPager pager = pager(activity);
        idle();
        // FragmentStatePagerAdapter returns the fragment it already made for a position, so this
        // is the view on screen, not a new page.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    static String text(View page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }
}
