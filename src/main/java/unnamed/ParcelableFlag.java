/*
 * A safe-parcelable wrapper for one boolean, written as field 1 inside an object header. Its
 * CREATOR comes from ParcelCreators.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreators(7);
    public final boolean enabled;

    public ParcelableFlag(boolean value) {
        this.enabled = value;
    }

    @Override
    public final void writeToParcel(Parcel target, int flags) {
        // Calling getClass() throws a NullPointerException when target is null.
        target.getClass();
        int span = SafeParcelWriter.beginObjectHeader(target);
        SafeParcelWriter.writeBoolean(target, 1, this.enabled);
        // The span from beginObjectHeader is required here so the header can record the object's
        // written size.
        SafeParcelWriter.finishObjectHeader(target, span);
    }
}
