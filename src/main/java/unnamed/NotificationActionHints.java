/*
 * Sets the emphasis hint and the style hint on a Notification.Action.Builder through reflection,
 * each with the value 0. A missing method reaches the caller as a ReflectiveOperationException.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {

    public static void applyEmphasisHint(Notification.Action.Builder builder) throws ReflectiveOperationException {
        // Not in the API 35 SDK: called by name.
        Notification.Action.Builder.class.getMethod("setEmphasisHint", int.class).invoke(builder, 0);
    }

    public static void applyStyleHint(Notification.Action.Builder builder) throws ReflectiveOperationException {
        Notification.Action.Builder.class.getMethod("setStyleHint", int.class).invoke(builder, 0);
    }
}
