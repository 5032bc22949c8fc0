/*
 * When the job scheduler runs this job, it posts one reminder notification that opens SplashScreen
 * on tap, using the channel id defined in AlarmReceiver. It then reports the work as already
 * finished.
 */
package com.calrotia.prajnayoga.reminders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.SplashScreen;
import com.calrotia.prajnayoga.services.AlarmReceiver;
import com.calrotia.prajnayoga.utility.L;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JobReminder extends JobService {

    private int MY_NOTIFICATION_ID=1;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Timestamp in day-month-year, 24-hour form; it is used only in the log line below.
        String logtime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        L.m("rem","Rxecuted ...."+logtime);
        Intent alarmIntent = new Intent(this, SplashScreen.class);

        // request code derived from the current time in seconds
        int m = (int) (new Date().getTime()/1000L);
        System.out.println("Integer : " + m);
        // Because the request code changes every second, each run normally gets its own
        // PendingIntent instead of reusing an earlier one. Two runs within the same second would
        // share it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, m, alarmIntent, PendingIntent.FLAG_IMMUTABLE);


        // On O and later a notification without a channel is not shown: post on AlarmReceiver's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(
                    AlarmReceiver.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH));
        }
       // The builder is created without a channel, so setChannelId supplies it. Auto-cancel
       // removes the notification once it is tapped, and only the default sound is applied.
       Notification myNotification = new NotificationCompat.Builder(this)
                .setChannelId(AlarmReceiver.NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.str_time_maditate))
                .setTicker(getResources().getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
               .setSmallIcon(R.drawable.app_logo)
                .build();

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        // Post-increment: the first post from an instance uses id 1 and leaves the field at 2. A
        // fresh instance starts at 1 again and replaces any earlier notification with that id.
        notificationManager.notify(MY_NOTIFICATION_ID++, myNotification);

        // False tells the scheduler that all work finished on this call, so jobFinished is never
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the scheduler not to reschedule the job if it is stopped early.
        return false;
    }

    private class MyTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        protected Boolean doInBackground(String... strings) {

            return null;
        }
    }
}
