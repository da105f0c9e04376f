/*
 * Parcelable wrapper that writes one PendingIntent in the safe-parcel format. CREATOR is a
 * ParcelCreator built with code 1.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(1);

    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        // getClass makes a null pendingIntent throw NullPointerException at construction.
        pendingIntent.getClass();
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The header marks where the object starts. finishObjectHeader must receive it after every
        // field has been written so the length can be filled in.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 holds the intent. false means a null value is not written as an explicit null
        // field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
