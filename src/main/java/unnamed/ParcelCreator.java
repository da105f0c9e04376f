// Stand-in for the Play services creator of PendingIntentParcel: reads the PendingIntent in field 1 of the safe-parcel object.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<PendingIntentParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingIntentParcel createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // Walks field by field up to that end; unknown fields are skipped by their encoded length,
        // so extra fields do not stop parsing.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                // If field 1 appears twice, the last one wins; if it is absent, pendingIntent
                // stays null.
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading overran or stopped short of the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(pendingIntent);
    }

    @Override
    public PendingIntentParcel[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
