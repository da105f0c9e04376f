/*
 * Parcelable pair of an activity result code and an optional result Intent. It is written to the
 * Parcel as the code, then a 0 or 1 presence flag, then the Intent only when present, and a reader
 * must consume the values in that same order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new IndexedCreator(1);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // RESULT_OK (-1) and RESULT_CANCELED (0) print by name, and any other code prints as its
        // number; for example, 3 gives "resultCode=3".
        builder.append(i != Activity.RESULT_OK ? i != Activity.RESULT_CANCELED ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
