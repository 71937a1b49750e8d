/*
 * Robolectric tests of the repeating joke alarm. Starting MainActivity arms it and enables
 * BootReceiver. Firing it posts one notification whose tap intent carries the joke under "STATUS",
 * and that intent, given to MainActivity, ends in DetailActivity. The static helpers read
 * Robolectric's recorded alarms and notifications, so fireAlarm needs an alarm already armed, here
 * by startMain.
 */
package com.pelvaro.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelvaro.joke.dao.AlarmReceiver;
import com.pelvaro.joke.dao.BootReceiver;
import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

public class AlarmReceiverTest extends AppTestBase {

    /**
     * 3 * 60 * 60 * 1000 = 10,800,000 ms.
     */
    static final long THREE_HOURS = 3 * 60 * 60 * 1000L;

    /**
     * Reads the alarm Robolectric recorded, without firing it.
     */
    static ScheduledAlarm nextAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /** Fires the armed alarm and returns the one notification it posts. */
    static Notification fireAlarm() throws Exception {
        // operation is the alarm's PendingIntent. Sending it delivers the broadcast, and idle runs
        // the receiver so that its notification exists before the check.
        nextAlarm().operation.send();
        idle();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Exactly one notification is expected; a second post would fail here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** The intent that a tap on the notification starts. */
    static Intent tap(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        // A PendingIntent can hold several intents started as a stack; the last one is the screen
        // on top.
        return intents[intents.length - 1];
    }

    @Test
    public void theStartArmsTheThreeHourAlarmAndEnablesBootReceiver() {
        long before = System.currentTimeMillis();
        MainActivity main = startMain();
        ScheduledAlarm alarm = nextAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(THREE_HOURS, alarm.getIntervalMs());
        // The exact trigger time is set inside startMain, so it is bounded from both sides: no
        // earlier than before + 3 h, no later than now + 3 h.
        assertTrue(alarm.getTriggerAtMs() >= before + THREE_HOURS);
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + THREE_HOURS);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, main.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(main, BootReceiver.class)));
    }

    @Test
    public void theAlarmPostsAStoredJoke() throws Exception {
        MainActivity main = startMain();
        Notification notification = fireAlarm();
        Joke joke = tap(notification).getParcelableExtra("STATUS");
        assertEquals("Jokes", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Joke of the day: " + joke.getText(), notification.extras.getString(Notification.EXTRA_TEXT));
        // Reading the same id back from the database proves the notified joke is a stored one.
        assertEquals(joke.getText(), JokeDatabaseHelper.getInstance(main).getJoke(joke.getId()).getText());
    }

    @Test
    public void withNoJokeStoredTheHeadingAlone() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit broadcast runs the receiver directly, with no alarm armed.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Joke of the day: ", notification.extras.getString(Notification.EXTRA_TEXT));
        assertFalse(tap(notification).hasExtra("STATUS"));
    }

    @Test
    public void aTapOnTheNotificationShowsThatJoke() throws Exception {
        startMain();
        Intent tapped = tap(fireAlarm());
        Joke joke = tapped.getParcelableExtra("STATUS");
        // MainActivity receives the tapped intent and, on this fresh start, forwards its joke;
        // follow opens the DetailActivity it started.
        MainActivity main = start(MainActivity.class, tapped);
        DetailActivity detail = follow(main, DetailActivity.class);
        assertEquals(joke.getText(), text(page(detail), R.id.title));
        // DetailActivity decodes the name with Html.fromHtml, so the expected title turns "&amp;"
        // into "&".
        assertEquals(JokeDatabaseHelper.getInstance(main).getCategory(joke.getCategoryId()).getName().replace("&amp;", "&"),
                detail.getTitle().toString());
    }

    @Test
    public void aRebootArmsTheAlarmAgain() {
        // No activity is started, so any alarm found afterwards can only come from handling the
        // boot broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(THREE_HOURS, nextAlarm().getIntervalMs());
    }
}
