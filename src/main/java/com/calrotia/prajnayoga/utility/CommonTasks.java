package com.calrotia.prajnayoga.utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calrotia.prajnayoga.services.AlarmReceiver;

import java.util.Calendar;

/**
 * Schedules reminder alarms. Each alarm is one broadcast to AlarmReceiver, which re-arms the next
 * one when it fires. The request code is the reminder id, so cancelAlarm with the same id finds it.
 */
public class CommonTasks {

    /**
     * Daily reminder: fires at the next time of day given as "HH:mm:ss" (today if still ahead,
     * otherwise tomorrow). dayOfWeek is sent empty, so AlarmReceiver re-arms it with setAlarm.
     */
    public static void setAlarm(Context context, String time, String alarmId, String title) {
        Calendar target = timeToday(time);
        if (!target.after(Calendar.getInstance())) {
            target.add(Calendar.DAY_OF_MONTH, 1);
        }
        schedule(context, target, alarmId, time, "", title);
    }

    /**
     * Weekly reminder: fires at the time "HH:mm:ss" on the next dayOfWeek, numbered as
     * Calendar.DAY_OF_WEEK ("1" Sunday to "7" Saturday); a time already past today goes a week on.
     */
    public static void setAlarmfortheday(Context context, String alarmId, String time, String dayOfWeek, String title) {
        Calendar target = timeToday(time);
        target.set(Calendar.DAY_OF_WEEK, Integer.parseInt(dayOfWeek.trim()));
        while (!target.after(Calendar.getInstance())) {
            target.add(Calendar.WEEK_OF_YEAR, 1);
        }
        schedule(context, target, alarmId, time, dayOfWeek, title);
    }

    private static Calendar timeToday(String time) {
        String[] parts = time.trim().split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        calendar.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static void schedule(Context context, Calendar target, String alarmId, String time,
                                 String dayOfWeek, String title) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmID", alarmId);
        intent.putExtra("targetCal", time);
        intent.putExtra("dayOfWeek", dayOfWeek);
        intent.putExtra("alarmTitle", title == null ? "" : title);
        // Same component, request code and FLAG_IMMUTABLE as cancelAlarm, so both name one
        // PendingIntent; FLAG_UPDATE_CURRENT only refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(alarmId),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), pendingIntent);
        L.m("rem", "alarm " + alarmId + " set for " + target.getTime());
    }
}
