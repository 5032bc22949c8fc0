/*
 * Handles each reminder alarm broadcast. It first re-arms the next occurrence through CommonTasks,
 * using the weekday variant when a dayOfWeek extra is present. Then, only if the stored preference
 * enables notifications, it posts a reminder that opens SplashScreen. On O and later it creates
 * the high-importance channel whose id JobReminder also posts on; below O it builds a channel-less
 * notification with title and text arranged differently. All exceptions are printed and swallowed,
 * so a bad extra or missing resource never propagates out of onReceive.
 */
package com.calrotia.prajnayoga.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.SplashScreen;
import com.calrotia.prajnayoga.utility.CommonTasks;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.UtilsKt;

public class AlarmReceiver extends BroadcastReceiver {
    private NotificationCompat.Builder mBuilder;
    /**
     * Shared with JobReminder, so changing this value moves both kinds of reminder to a new
     * channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    private NotificationManager mNotificationManager;
    Notification myNotification;
    NotificationManager notificationManager;
    /**
     * Counter owned by this receiver instance, starting at 1.
     */
    private int MY_NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            L.m("rem","Alamer Reciver");
            // An empty default keeps the length checks below working when the intent carries no
            // title extra.
            String alarmTitle="";
            L.m("rem","Intent in Reciver "+intent);
            if (intent != null) {
                try {
                    if(intent.hasExtra("alarmTitle"))
                    alarmTitle = intent.getStringExtra("alarmTitle");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String dayOfWeek = null;
                String targetCal = null;
                String alarmID = null;
                // If reading an extra throws, the remaining values stay null and the one-off
                // setAlarm path is taken.
                try {
                    // A missing or empty dayOfWeek extra leaves dayOfWeek null.
                    if (intent.getStringExtra("dayOfWeek") != null && intent.getStringExtra("dayOfWeek").length() != 0)
                        dayOfWeek = intent.getStringExtra("dayOfWeek");
                    alarmID = intent.getStringExtra("alarmID");
                    targetCal = intent.getStringExtra("targetCal");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // schedule the next occurrence of this alarm
                if (dayOfWeek == null) {
                    // Note the argument order: setAlarm takes targetCal before alarmID, while
                    // setAlarmfortheday takes alarmID first. Either value may be null here.
                    CommonTasks.setAlarm(context, targetCal, alarmID,alarmTitle);
                } else {
                    CommonTasks.setAlarmfortheday(context, alarmID, targetCal, dayOfWeek,alarmTitle);
                }
            }
            L.m("rem","Completed setting Next Notification ");
            // Rescheduling has already happened at this point, so turning notifications off only
            // suppresses the post and keeps alarms armed. This block also runs when the intent was
            // null.
            if(UtilsKt.getPrefs().getIsNotificatioEnabled()) {
                // Request code 0 with the same target intent means every reminder shares one
                // PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreen.class), PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                    String taskDisplayTitle;
                    L.print(":// notification oreo ");
                    mBuilder = new NotificationCompat.Builder(context);
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher_new);

                    // Example: with alarmTitle "Evening" the text is the str_time_maditate string,
                    // a space, then "Evening". With no title, only the string is used.
                    if (alarmTitle.length() == 0) {
                        taskDisplayTitle = context.getResources().getString(R.string.str_time_maditate);

                    } else {
                        taskDisplayTitle = context.getResources().getString(R.string.str_time_maditate)+" "+alarmTitle;
                    }
                    // Auto-cancel is false on this path, so the notification stays after a tap.
                    // The pre-O path uses true.
                    mBuilder.setContentTitle(context.getResources().getString(R.string.app_name))
                            .setContentText(taskDisplayTitle).setAutoCancel(false)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setSmallIcon(R.drawable.app_logo)
                            .setContentIntent(pendingIntent);

                    mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // Creating a channel whose id already exists does not change its importance,
                    // lights or vibration. Whichever of this class or JobReminder creates it first
                    // fixes those settings, and JobReminder sets neither lights nor vibration.
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,"NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);

                    mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                    mNotificationManager.createNotificationChannel(notificationChannel);
                    // Each post from the same instance gets the next id (1, 2, ...), so posts
                    // stack rather than replace each other.
                    mNotificationManager.notify(MY_NOTIFICATION_ID++, mBuilder.build());
                } else {

                    L.print(":// notification marsh ");
                    String taskDisplayTitle;
                    // Below O the title carries alarmTitle, or the app name when it is empty,
                    // while the text is always str_time_maditate.
                    if (alarmTitle.length() == 0) {
                        taskDisplayTitle = context.getResources().getString(R.string.app_name);
                    }
                    else{
                        taskDisplayTitle = alarmTitle;
                    }

                    myNotification = new NotificationCompat.Builder(context).setContentTitle(taskDisplayTitle)
                            .setContentText(context.getResources().getString(R.string.str_time_maditate))
                            .setTicker(context.getResources().getString(R.string.app_name))
                            .setWhen(System.currentTimeMillis())
                            .setContentIntent(pendingIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true)
                            .setSmallIcon(R.drawable.app_logo)
                            .build();

                    notificationManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // The id is not incremented here, so repeated posts from one instance replace
                    // each other.
                    notificationManager.notify(MY_NOTIFICATION_ID, myNotification);

                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
