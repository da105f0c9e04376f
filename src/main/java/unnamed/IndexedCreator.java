// Stand-in for the library's indexed Parcelable.Creator: the case (1, ActivityResult) that ActivityResult uses.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kind 1 is handled; any other kind throws here and in newArray, so such a creator
        // fails on first use.
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
        // The parcel is read in order: the result code, then a presence int where 0 means no
        // Intent, then the Intent itself. For example, 7 followed by 0 gives result 7 with a null
        // Intent.
        int resultCode = parcel.readInt();
        return new ActivityResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
        return new ActivityResult[size];
    }
}
