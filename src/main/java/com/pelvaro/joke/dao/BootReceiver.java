/*
 * On any broadcast it receives, it schedules the repeating joke alarm again through a fresh
 * AlarmReceiver.
 */
package com.pelvaro.joke.dao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    AlarmReceiver alarmReceiver = new AlarmReceiver();

    @Override
    public void onReceive(Context context, Intent intent) {
        alarmReceiver.schedule(context);
    }

}
