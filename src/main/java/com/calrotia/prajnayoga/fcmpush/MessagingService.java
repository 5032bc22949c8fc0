/*
 * Handles Firebase Cloud Messaging callbacks: new registration tokens are saved to app
 * preferences, and incoming data messages become notifications. onMessageReceived posts one
 * through sendNotification when the payload carries both title and message. It then passes the
 * payload to openDeepLink, which builds a second notification whose tap target depends on the type
 * key: a VIEW intent for "web", the content URI or MainActivity for "deep_link", and MainActivity
 * otherwise. Each method catches exceptions inside its body and only logs them, so a malformed
 * payload is logged instead of propagating.
 */
package com.calrotia.prajnayoga.fcmpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.calrotia.prajnayoga.App;
import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.SplashScreen;
import com.calrotia.prajnayoga.MainActivity;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.UtilsKt;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    private static final String TAG = "push";
    public static String link = "";
    public static String openFromPush = "";
    /**
     * Holds the builder from the latest openDeepLink call; each call replaces it.
     */
    NotificationCompat.Builder mBuilder;
    /**
     * Set on every sendNotification call.
     */
    PendingIntent pendingIntent;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String str) {
        try {
            super.onNewToken(str);
            L.m(TAG, "onNewToken: " + str);
            // Kept where SplashScreen stores the token it fetches at start.
            UtilsKt.getPrefs().setFCMTOKEN(str);
        } catch (Exception e) {
            L.print(e.toString());
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            super.onMessageReceived(remoteMessage);
            L.m(TAG, "onMessageReceived ");
            L.m(TAG, "From: " + remoteMessage.getFrom());
            L.m(TAG, "Notification getData : " + remoteMessage.getData());
            // Only the data-payload map is read.
            Map<String, String> data = remoteMessage.getData();
            // Both keys are needed for this first notification; openDeepLink below runs regardless
            // and posts its own.
            if (data.containsKey("title") && data.containsKey("message")) {
                sendNotification(getApplicationContext(), data);
            }
            // The stored count is only read here; openDeepLink posts under count + 1, and a later
            // notification with the same id replaces an earlier one.
            int notificationCount = UtilsKt.getPrefs().getNotificationCount();
            openDeepLink(remoteMessage.getData(), notificationCount + 1);
        } catch (Exception e) {
            L.print(e.toString());
        }
    }

    private void sendNotification(Context context, Map<String, String> map) {
        Intent intent = new Intent(context, SplashScreen.class);
        // 0x34000000 combines FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP and
        // FLAG_ACTIVITY_SINGLE_TOP.
        intent.setFlags(872415232);
        String appName = context.getResources().getString(R.string.app_name);
        // A missing title falls back to the app name, a missing message to empty text.
        String title = map.containsKey("title") ? map.get("title") : appName;
        String text = map.containsKey("message") ? map.get("message") : "";
        // Extras need both type and content; used=false is then set for any type, but content and
        // type are attached only for "deep_link" and "web".
        if (map.containsKey("type") && map.containsKey("content")) {
            String type = map.get("type");
            String content = map.get("content");
            intent.putExtra("used", false);
            if (type.equals("deep_link") || type.equals("web")) {
                intent.putExtra("content", content);
                intent.putExtra("type", type);
            }
        }
        map.containsKey("image");
        // Seconds since the epoch serve as the request code, so notifications posted in different
        // seconds get distinct PendingIntents instead of sharing one with stale extras.
        int time = (int) (new Date().getTime() / 1000);
        System.out.println("Integer : " + time);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE.
        this.pendingIntent = PendingIntent.getActivity(this, time, intent, 67108864);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // On API 26 and above the builder names the channel created just below; the channel still
        // exists before notify runs.
        NotificationCompat.Builder builder = Build.VERSION.SDK_INT >= 26 ? new NotificationCompat.Builder(context, "gman.vedicastro.fcm").setSmallIcon(R.mipmap.ic_launcher_new).setColor(ContextCompat.getColor(context, R.color.notification_color)).setContentTitle(title).setContentText(text).setPriority(0).setContentIntent(this.pendingIntent).setAutoCancel(true) : new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher_new).setColor(ContextCompat.getColor(context, R.color.notification_color)).setContentTitle(title).setContentText(text).setPriority(0).setContentIntent(this.pendingIntent).setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 3 is IMPORTANCE_DEFAULT; creating a channel that already exists does not
            // reset its settings.
            notificationManager.createNotificationChannel(new NotificationChannel("gman.vedicastro.fcm", "Cosmic Insights Push Notification", 3));
        }
        // Fixed id 1 means each message replaces the previous notification from this method.
        notificationManager.notify(1, builder.build());
    }

    private void openDeepLink(Map<String, String> map, int i) {
        PendingIntent activity;
        try {
            String title = null;
            String host = null;
            String message = getString(R.string.app_name);
            String type = null;
            // Keys are compared case-insensitively; an absent title stays null and an absent
            // message stays the app name.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                System.out.println("Key: " + key + ", Value: " + value);
                if (key.equalsIgnoreCase("content")) {
                    System.out.println(":// deepLink- " + value);
                    host = value;
                } else {
                    if (key.equalsIgnoreCase("title")) {
                        title = value;
                    } else {
                        if (key.equalsIgnoreCase("message")) {
                            message = value;
                        } else {
                            if (key.equalsIgnoreCase("type")) {
                                type = value;
                            } else {
                                key.equalsIgnoreCase("image");
                            }
                        }
                    }
                }
            }
            Log.v("upush", "Host " + host);
            // With no "type" key, type is null and the notification opens the dashboard screen,
            // MainActivity.
            if ("web".equals(type)) {
                // The content value is parsed as is; with no content key Uri.parse gets null,
                // throws, and the catch below skips the notification.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(host));
                int time = (int) (new Date().getTime() / 1000);
                System.out.println("Integer : " + time);
                activity = PendingIntent.getActivity(this, time, intent, 67108864);
            } else if ("deep_link".equals(type)) {
                // A deep link with no content opens the dashboard screen, MainActivity, instead.
                if (host == null || host.isEmpty()) {
                    // Intent flags are NEW_TASK, CLEAR_TASK and CLEAR_TOP; every branch but "web"
                    // uses request code 0.
                    activity = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(App.APP_CONTEXT, MainActivity.class).addFlags(268435456).addFlags(32768).addFlags(67108864), 67108864);
                } else {
                    activity = PendingIntent.getActivity(getApplicationContext(), 0, new Intent("android.intent.action.VIEW", Uri.parse(host)).addFlags(268435456).addFlags(32768).addFlags(67108864), 67108864);
                }
            } else {
                activity = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(App.APP_CONTEXT, MainActivity.class).addFlags(268435456).addFlags(32768).addFlags(67108864), 67108864);
            }
            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_new);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            if (Build.VERSION.SDK_INT >= 26) {
                // Importance 4 is IMPORTANCE_HIGH, with the channel's sound turned off to match
                // setSound(null) on the builder.
                NotificationChannel notificationChannel = new NotificationChannel("com.calrotia.prajnayoga", "Praj\u00f1\u0101 Yoga", 4);
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
                this.mBuilder = new NotificationCompat.Builder(this, "com.calrotia.prajnayoga").setContentTitle(title).setContentText(message).setSmallIcon(R.drawable.app_logo).setAutoCancel(true).setContentIntent(activity).setOngoing(false).setSound(null);
            } else {
                // Before API 26, priority 2 is PRIORITY_MAX.
                this.mBuilder = new NotificationCompat.Builder(this).setContentTitle(title).setContentText(message).setSmallIcon(R.drawable.app_logo).setAutoCancel(true).setContentIntent(activity).setOngoing(false).setPriority(2);
            }
            // Uses the id from onMessageReceived, which differs from sendNotification's fixed 1
            // unless the stored count is 0.
            notificationManager.notify(i, this.mBuilder.build());
        } catch (Exception e) {
            // Errors here are printed and swallowed, so onMessageReceived's catch does not see
            // them.
            e.printStackTrace();
        }
    }
}
