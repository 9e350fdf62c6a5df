/*
 * Handles Firebase Cloud Messaging data pushes whose "module" is "consultations" and turns them
 * into local broadcasts or system notifications. The static onMessageReceived converts the data
 * map to JSON and maps the "type" string to a case. Depending on the case, it refreshes the
 * installation record, broadcasts a room or ban event, or posts a generic, URL or unread-messages
 * notification. A new-message push becomes a notification only when no local receiver handled its
 * broadcast and the user is authenticated. All notifications go to one high-importance channel,
 * which is created before each post.
 */
package com.norrorex.chat.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.norrorex.chat.R;
import com.norrorex.chat.data.AuthHelper;
import com.norrorex.chat.domain.Either;
import com.norrorex.chat.domain.Failure;
import com.norrorex.chat.domain.entities.Professional;
import com.norrorex.chat.helpers.SystemHelper;
import com.norrorex.chat.presentation.features.chat.ChatActivity;
import com.norrorex.chat.presentation.injection.Injector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class NorrorexFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Base notification id for unread-message notifications; a room-specific one uses this plus
     * the room id, so room 7 posts under NOTIFICATION_TYPE_PENDING_MESSAGES + 7 and is cancelled
     * with the same sum.
     */
    public static final int NOTIFICATION_TYPE_PENDING_MESSAGES = 1234;
    /**
     * Channel id passed to every builder here and registered under the localized channel name
     * before each post.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "norrorexChatId";

    /**
     * Reads the icon from the manifest meta-data "com.norrorex.chat.notification_icon". A missing
     * bundle or entry yields 0, which falls back to the bundled default icon.
     */
    private static int getNotificationIconResourceId(Context context) {
        int notificationIcon = 0;
        try {
            // Without the GET_META_DATA flag, ApplicationInfo.metaData is left null and the
            // fallback icon would always be used.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                notificationIcon = bundle.getInt("com.norrorex.chat.notification_icon");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return notificationIcon != 0 ? notificationIcon : R.drawable.norrorex_default_notification_icon;
    }

    // ---------------------------------------------------------------------------------------------
    public static void hidePendingMessagesNotification(Context context) {
        NotificationManager NM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels only the room-less notification; room-specific ones posted under base id plus
        // room id stay until hidePendingMessagesNotificationByRoom is called with that room.
        NM.cancel(NOTIFICATION_TYPE_PENDING_MESSAGES);
    }

    // ---------------------------------------------------------------------------------------------
    public static void hidePendingMessagesNotificationByRoom(Context context, int roomId) {
        NotificationManager NM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NM.cancel(NOTIFICATION_TYPE_PENDING_MESSAGES + roomId);
    }

    // ---------------------------------------------------------------------------------------------
    private static void processSilentPush() {
        // Re-sends the installation record through AuthHelper; neither callback affects how the
        // push is handled.
        Injector.INSTANCE.getAuthHelper().putInstallation(new AuthHelper.InstallationResponseListener() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }


    // ---------------------------------------------------------------------------------------------
    private static boolean sendBanLocalBroadcast(Context context, boolean isBan) {
        // Shares its action string with sendLocalBroadcast, so receivers tell a ban event from a
        // new message by the "banned" extra rather than "roomId".
        Intent intent = new Intent(context.getString(R.string.norrorex_local_broadcast_gcm_message_received));
        Bundle args = new Bundle();
        args.putBoolean("banned", isBan);
        intent.putExtras(args);
        // LocalBroadcastManager returns true only if at least one registered receiver matched the
        // action, which callers use to decide whether anyone in the app saw the event.
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // ---------------------------------------------------------------------------------------------
    private static boolean sendLocalBroadcast(Context context, Integer roomId) {
        // A null roomId still sends the broadcast, just without a "roomId" extra.
        Intent intent = new Intent(context.getString(R.string.norrorex_local_broadcast_gcm_message_received));
        if (roomId != null) {
            Bundle args = new Bundle();
            args.putInt("roomId", roomId);
            intent.putExtras(args);
        }
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // ---------------------------------------------------------------------------------------------
    public static void showGenericNotification(Context context, String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering an existing channel id again does not reset the user's settings for it,
        // which lets every post call this first.
        notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.norrorex_notification_channel_medical_chat), NotificationManager.IMPORTANCE_HIGH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIconResourceId(context))
                .setColor(context.getResources().getColor(R.color.norrorex_notification_color))
                .setContentTitle(SystemHelper.getApplicationName(context))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Using the current time as the request code makes each PendingIntent normally distinct,
        // so FLAG_CANCEL_CURRENT does not void the intent held by an earlier notification.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launchIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        Random random = new Random();
        // A random id keeps each generic notification separate instead of replacing the previous
        // one.
        int nId = random.nextInt();
        notificationManager.notify(nId, notification);
    }

    // ---------------------------------------------------------------------------------------------
    public static void showOpenUrlNotification(Context context, String message, String url) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.norrorex_notification_channel_medical_chat), NotificationManager.IMPORTANCE_HIGH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIconResourceId(context))
                .setColor(context.getResources().getColor(R.color.norrorex_notification_color))
                .setContentTitle(context.getResources().getString(R.string.norrorex_app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        // Tapping the notification opens the pushed URL in whatever app handles ACTION_VIEW for
        // it.
        notificationIntent.setData(Uri.parse(url));
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ids fall in 0..999, so two URL notifications can share an id and the later one replaces
        // the earlier.
        manager.notify((int) (Math.random() * 1000), notification);
    }

    // ---------------------------------------------------------------------------------------------
    public static void showPendingMessagesNotification(Context context) {
        // Passing nulls selects the app-name title, the default unread text and the room-less id.
        showPendingMessagesNotification(context, null, null, null);
    }

    // ---------------------------------------------------------------------------------------------
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The static overload does the work, so callers holding any Context can forward a
        // RemoteMessage to it and read whether it was a consultations message.
        onMessageReceived(this, remoteMessage);
    }

    // ---------------------------------------------------------------------------------------------
    public static void showPendingMessagesNotification(Context context, Integer roomId, String roomNameTitle, String lastMessage) {
        // Null arguments fall back to defaults here, before the builder is made, so the room-less
        // path always has a title and text.
        if (roomNameTitle == null) {
            roomNameTitle = SystemHelper.getApplicationName(context);
        }
        if (lastMessage == null) {
            lastMessage = context.getString(R.string.norrorex_push_unread_messages);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.norrorex_notification_channel_medical_chat), NotificationManager.IMPORTANCE_HIGH));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIconResourceId(context))
                .setColor(context.getResources().getColor(R.color.norrorex_notification_color))
                .setContentTitle(roomNameTitle)
                .setContentText(lastMessage)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.norrorex_push_unread_messages)))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);

        NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (roomId != null) {
            // A known professional with an avatar gets a per-room notification that opens the chat
            Either<Failure, Professional> failureOrProfessional = Injector.INSTANCE.getProfessionalsRepository().getProfessionalByRoomId(roomId);
            // A failed lookup, or a professional with a null avatar, skips this branch and falls
            // through to the app-launch notification under the base id.
            if (failureOrProfessional.isRight() && failureOrProfessional.getRightValue().getAvatar() != null) {
                final Professional professional = failureOrProfessional.getRightValue();
                builder.setContentTitle(professional.getName());
                Intent intent = new Intent(context, ChatActivity.class);
                // ChatActivity receives the professional's hash under "doctorUserHash" to open
                // that conversation.
                intent.putExtra("doctorUserHash", professional.getHash());
                PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(contentIntent);
                // The Glide load is posted to the main looper, because onMessageReceived can run
                // on a background thread and Glide's into() must be called on the main thread.
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The application context is used so the load is not tied to a short-lived
                        // component's lifecycle.
                        Glide.with(context.getApplicationContext())
                                .asBitmap()
                                .load(professional.getAvatar())
                                .apply(RequestOptions.circleCropTransform())
                                .into(new SimpleTarget<Bitmap>() {
                                    // The notification is posted from here once the avatar
                                    // bitmap has loaded, or without it if the load fails.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        // The notification is still shown without the large icon,
                                        // keeping the room's title and tap target.
                                        notificationManager2.notify(NOTIFICATION_TYPE_PENDING_MESSAGES + roomId, builder.build());
                                    }
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        String lastMessage = context.getString(R.string.norrorex_push_unread_messages);
                                        // On success the text is reset to the default
                                        // unread-messages string, replacing any lastMessage passed
                                        // in.
                                        builder.setContentText(lastMessage);
                                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(lastMessage));
                                        builder.setLargeIcon(bitmap);
                                        // Cancelling first makes this a fresh post rather than an
                                        // in-place update of an older notification for the same
                                        // room.
                                        notificationManager2.cancel(NOTIFICATION_TYPE_PENDING_MESSAGES + roomId);
                                        notificationManager2.notify(NOTIFICATION_TYPE_PENDING_MESSAGES + roomId, builder.build());
                                    }
                                });
                    }
                });
                // The notification is posted later from the Glide callback, so returning here
                // keeps the fallback below from posting a second, room-less one.
                return;
            }
        }
        // Tapping opens the app's launcher activity, whatever the room was.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launchIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        notificationManager2.cancel(NOTIFICATION_TYPE_PENDING_MESSAGES);
        notificationManager2.notify(NOTIFICATION_TYPE_PENDING_MESSAGES, notification);
    }

    /**
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     * @return true if the message belongs to the consultations module.
     */
    // ---------------------------------------------------------------------------------------------
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        boolean isConsultationsMessage = false;
        try {
            Map<String, String> remoteMessageData = remoteMessage.getData();

            Gson gson = new Gson();
            // Gson writes the Map<String, String> as a JSON object, so every field arrives as a
            // string value.
            JSONObject data = new JSONObject(gson.toJson(remoteMessageData));

            String dataJsonStr = data.toString();

            // Messages without "module", or with a different one, are left to other handlers by
            // returning false before anything is done.
            if (!data.has("module") || !data.getString("module").equals("consultations")) {
                return false;
            }
            isConsultationsMessage = true;

            int messageType;
            // Lowercasing with Locale.ROOT makes the match case-insensitive regardless of device
            // locale; a missing "type" throws JSONException, which is caught below and still
            // yields true.
            switch (data.getString("type").toLowerCase(Locale.ROOT)) {
                case "message_created": messageType = 0; break;
                case "silent": messageType = 1; break;
                case "open_url": messageType = 2; break;
                case "rating_request": messageType = 3; break;
                case "generic_push": messageType = 4; break;
                case "user_banned": messageType = 5; break;
                case "user_unbanned": messageType = 6; break;
                // Unrecognized types map to -1, which matches no case below, so the message is
                // consumed without action.
                default: messageType = -1;
            }

            Date timeNow = null;

            switch (messageType) {
                case 1: {
                    processSilentPush();
                    break;
                }
                case 0: {
                    if (data.has("room_id")) {
                        // getInt also parses numeric strings, so the string value "42" from the
                        // data map becomes 42; a non-numeric value throws and ends handling.
                        Integer roomId = data.getInt("room_id");
                        // If an open screen received the broadcast, it is left to show the message
                        // and no notification is posted.
                        if (!sendLocalBroadcast(context, roomId)) {
                            // if no receiver handled the broadcast...
                            if (Injector.INSTANCE.getAuthHelper().isAuthenticated()) {
                                NorrorexFirebaseMessagingService.showPendingMessagesNotification(context, roomId,null, null);
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    if (data.has("message")) {
                        // Pushes without a "message" field post nothing.
                        NorrorexFirebaseMessagingService.showGenericNotification(context, data.getString("message"));
                    }
                    break;
                }
                case 2: {
                    // Both "message" and "url" are required; if either is missing, nothing is
                    // shown.
                    if (data.has("message") && data.has("url")) {
                        NorrorexFirebaseMessagingService.showOpenUrlNotification(context, data.getString("message"), data.getString("url"));
                    }
                    break;
                }
                case 5: {
                    timeNow = new Date();
                    String messageDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeNow);
                    // Ban and unban use the same broadcast with opposite "banned" values; whether
                    // any receiver got it is not checked.
                    sendBanLocalBroadcast(context, true);
                    break;
                }
                case 6: {
                    sendBanLocalBroadcast(context, false);
                    break;
                }
            }
            // Reaching here means a consultations message was handled, including types that match
            // no case.
            return true;
        } catch (Exception ignore) {

        }
        // Reached only through the catch, after the "module" check passed, so any later parsing
        // error still reports the message as a consultations message.
        return isConsultationsMessage;
    }
}
