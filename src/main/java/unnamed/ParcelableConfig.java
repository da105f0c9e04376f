/*
 * Wraps one non-null Credential for parceling; writeToParcel stores it as field 1 inside a
 * SafeParcel object header, and CREATOR is the creator Android uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.Credential;

public final class ParcelableConfig extends AbstractSafeParcelable {

    public final Credential config;
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreators(21);

    public ParcelableConfig(Credential cfg) {
        super();

        // getClass rejects a null credential with a NullPointerException.
        cfg.getClass();
        this.config = cfg;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();

        // The returned position is needed by finishObjectHeader to fill in the size, so the two
        // calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.config, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
