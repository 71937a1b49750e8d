/*
 * Posts a notification with a random joke from the local database every few hours. schedule sets
 * an inexact repeating alarm whose broadcast returns to this receiver, and it enables BootReceiver
 * so the alarm is set again after a restart. Each alarm reaches onReceive, which gets a random
 * joke from JokeDatabaseHelper and passes it to showNotification, which opens MainActivity with
 * that joke when tapped.
 */
package com.pelvaro.joke.dao;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.pelvaro.joke.MainActivity;
import com.pelvaro.joke.R;

public class AlarmReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    /**
     * The id is fixed, so each new notification replaces the previous one instead of stacking.
     */
    private int notificationId = 233;

    // SET Alarm Schedule for 3 hrs
    public void schedule(Context context) {

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent receiverIntent = new Intent(context, AlarmReceiver.class);
        // Request code 0 and the same explicit intent give the same PendingIntent on every call,
        // so calling schedule again replaces the existing alarm rather than adding a second one.
        pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, 0);

        // RTC does not wake a sleeping device, and the system may shift inexact firings to batch
        // them.
        alarmManager.setInexactRepeating(AlarmManager.RTC,  System.currentTimeMillis() + 10800000L, 10800000L, pendingIntent);

        // receive boot completed to reschedule the alarm when device restarts
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting( receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

    }

    protected void showNotification(Context context, Joke joke){
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder bu = new NotificationCompat.Builder(context);
        bu.setSmallIcon(R.mipmap.ic_launcher);
        bu.setContentTitle(context.getString(R.string.app_name));
        String description = context.getString(R.string.joke_of_the_day);
        // With no joke or no text, the notification shows only the prefix string.
        if(joke!= null && joke.getText()!=null){
            description +=joke.getText();
        }
        bu.setContentText(description);
        bu.setAutoCancel(true);
        bu.build().flags |= Notification.FLAG_AUTO_CANCEL;

        Intent intent = new Intent(context, MainActivity.class);   //Intent to open app on click of notification
        if(joke!=null){
            // A tap hands the joke to MainActivity under the key STATUS.
            intent.putExtra("STATUS", joke);
        }
        TaskStackBuilder tbuilder = TaskStackBuilder.create(context);
        // Adds MainActivity's declared parent activities, so Back from the opened screen follows
        // the app hierarchy.
        tbuilder.addParentStack(MainActivity.class);
        tbuilder.addNextIntent(intent);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent take this intent's extras, so a tap
        // shows the latest joke.
        bu.setContentIntent(tbuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
        if (notificationManager != null) {
            notificationManager.notify(notificationId, bu.build());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any failure while loading or posting is printed and swallowed, so it never escapes the
        // broadcast.
        try{
            Joke joke = JokeDatabaseHelper.getInstance(context).getRandomJoke();
            showNotification(context, joke);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
