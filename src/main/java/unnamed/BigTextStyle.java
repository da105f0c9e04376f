// Stand-in for androidx.core's NotificationCompat.BigTextStyle with the bigText field the service sets; applied on build.
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        // bigText is copied in just before the parent's apply, so a value assigned to the field
        // after construction still counts when the notification is built.
        bigText(bigText);
        super.apply(builder);
    }
}
