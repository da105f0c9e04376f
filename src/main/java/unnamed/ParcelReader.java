// Stand-in for the Play services AIDL parcel helpers SignInCallbackStub calls: read an optional parcelable, and insist that the parcel was read to its end.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading int of 0 marks an absent value and yields null; any other value means the
        // creator reads the object that follows.
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void finish(Parcel parcel) {
        int unread = parcel.dataAvail();
        // For example, 4 bytes left after reading produce a failure that reports unread size 4.
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
