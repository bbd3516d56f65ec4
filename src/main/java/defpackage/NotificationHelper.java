/*
 * Static helper that sets a RemoteViews layout as a notification's heads-up content view.
 */
package defpackage;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationHelper {
  public static void setHeadsUpContentView(Notification notification, RemoteViews remoteViews) {
    notification.headsUpContentView = remoteViews;
  }
}
