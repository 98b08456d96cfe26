/*
 * Maps the SDK's notification description onto the platform Notification.Builder available from
 * API level 20. addAction turns one ActionSpec into a platform action, converting its remote
 * inputs and copying its extras. BuilderActionImpl copies the fields of a prebuilt Notification,
 * plus the extra constructor arguments, into a new builder. It keeps its own extras bundle next to
 * that builder.
 */
package com.netease.nimlib.notification.compat;

import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * compat API level 20
 */
@TargetApi(20)
final class ActionCompat {

    /**
     * Icon, title and intent are always passed to the action builder. Remote inputs and extras are
     * optional and skipped when null, so a spec without them yields a plain button.
     */
    public static void addAction(Notification.Builder builder, NotificationBase.ActionSpec action) {
        Notification.Action.Builder impl = new Notification.Action.Builder(action.getIcon(), action.getTitle(), action.getActionIntent());
        if (action.getRemoteInputs() != null) {
            // The converter produces platform RemoteInput objects, which are attached in the order
            // it returns them.
            for (RemoteInput input : RemoteInputConverter.toPlatform(action.getRemoteInputs())) {
                impl.addRemoteInput(input);
            }
        }
        if (action.getExtras() != null) {
            impl.addExtras(action.getExtras());
        }
        // Builder.addAction appends, so actions appear in the order this method is called for
        // them.
        builder.addAction(impl.build());
    }

    public static final class BuilderActionImpl implements BuilderAction, NotificationBuilderAccessor {

        private Notification.Builder builder;
        /**
         * Kept apart from the builder: the constructor fills it but never hands it to builder.
         */
        private Bundle extras;

        static {
            fixHelper.fixfunc(new int[]{755, 756, 757});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public BuilderActionImpl(Context context, Notification n,
                                 CharSequence contentTitle, CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number,
                                 PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon,
                                 int progressMax, int progress, boolean progressIndeterminate, boolean showWhen,
                                 boolean useChronometer,
                                 int priority, CharSequence subText, boolean localOnly,
                                 ArrayList<String> people, Bundle extras,
                                 String groupKey, boolean groupSummary, String sortKey) {
            // Boolean settings are bit tests on n.flags. For example, flags with
            // FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL set give setOngoing(true) and
            // setAutoCancel(true), while setOnlyAlertOnce gets false. FLAG_HIGH_PRIORITY decides
            // whether the full-screen intent is marked high priority.
            builder = new Notification.Builder(context)
                    .setWhen(n.when)
                    .setShowWhen(showWhen)
                    .setSmallIcon(n.icon, n.iconLevel)
                    .setContent(n.contentView)
                    .setTicker(n.tickerText, tickerView)
                    .setSound(n.sound, n.audioStreamType)
                    .setVibrate(n.vibrate)
                    .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                    .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(n.defaults)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setContentInfo(contentInfo)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(n.deleteIntent)
                    .setFullScreenIntent(fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon(largeIcon)
                    .setNumber(number)
                    .setUsesChronometer(useChronometer)
                    .setPriority(priority)
                    .setProgress(progressMax, progress, progressIndeterminate)
                    .setLocalOnly(localOnly)
                    .setGroup(groupKey)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey);

            // Copying into a fresh Bundle keeps the EXTRA_PEOPLE entry out of the caller's bundle.
            // A null argument simply leaves the copy empty.
            this.extras = new Bundle();
            if (extras != null) {
                this.extras.putAll(extras);
            }
            // A null or empty people list adds no EXTRA_PEOPLE key at all. Otherwise the names are
            // stored as a String array in list order.
            if (people != null && !people.isEmpty()) {
                this.extras.putStringArray(Notification.EXTRA_PEOPLE, people.toArray(new String[people.size()]));
            }
        }

        @Override
        public final native Notification.Builder a();

        @Override
        public final native void a(NotificationBase.ActionSpec action);

        @Override
        public final native Notification b();
    }
}
