/*
 * Posts an ongoing, top-priority notification titled with the app name, which opens SplashActivity
 * when tapped. showStartNotification builds it in one pass: content text, a one-shot pending
 * intent, and a large icon scaled down on older platforms. It then posts it under a fixed id
 * through the system NotificationManager.
 */
package app.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belmetor.messenger.R;
import com.belmetor.messenger.SplashActivity;

/**
 * 通知帮助类
 *
 * 负责创建和显示常驻的启动通知
 */
public class NotificationHelper {

    public static final NotificationHelper instance = new NotificationHelper();

    public NotificationHelper() {}

    /**
     * 显示启动通知
     * 在状态栏显示一条提示"启动应用"的通知
     * 点击后可打开应用
     * @param context 应用上下文
     */
    public void showStartNotification(final Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setOngoing(true); //  FLAG_ONGOING_EVENT
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setWhen(java.lang.System.currentTimeMillis());
        mBuilder.setContentTitle(String.format("Start the %s", context.getResources().getString(R.string.app_name)));
        mBuilder.setContentText(context.getString(R.string.notification_content));
        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 1003 with FLAG_ONE_SHOT makes this pending intent usable for a single
        // launch.
        mBuilder.setContentIntent(PendingIntent.getActivity(context,
                1003,
                intent,
                PendingIntent.FLAG_ONE_SHOT));
        Bitmap largeIcon = ((BitmapDrawable)context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        // Below API level 27 the icon is shrunk to the compat maximum size so it fits the
        // notification; newer levels take it unchanged.
        if (largeIcon != null && Build.VERSION.SDK_INT < 27) {
            Resources res = mBuilder.mContext.getResources();
            int width = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
            int height = res.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
            if (largeIcon.getWidth() > width || largeIcon.getHeight() > height) {
                // The smaller ratio keeps the aspect: a 192x96 icon with a 64x64 limit gives 0.333
                // and 0.667, so 0.333 and a 64x32 result; Math.max(1, ...) avoids dividing by a
                // zero size.
                double widthRatio = (double) width / Math.max(1, largeIcon.getWidth());
                double heightRatio = (double) height / Math.max(1, largeIcon.getHeight());
                double ratio = (widthRatio < heightRatio) ? widthRatio : heightRatio;
                largeIcon = Bitmap.createScaledBitmap(largeIcon,
                        (int) Math.ceil(largeIcon.getWidth() * ratio),
                        (int) Math.ceil(largeIcon.getHeight() * ratio), true);
            }
        }
        mBuilder.setLargeIcon(largeIcon);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);

        Notification notification = mBuilder.build();
        // Assigning rather than OR-ing leaves FLAG_ONGOING_EVENT as the only flag on the built
        // notification.
        notification.flags= Notification.FLAG_ONGOING_EVENT;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with id 3000 replaces the shown notification instead of adding a second
        // one.
        nm.notify(3000, notification);
    }
}
