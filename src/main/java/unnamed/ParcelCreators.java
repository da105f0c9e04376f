// Stand-in for the Play services creator shared by ParcelableFlag (kind 7) and ParcelableConfig (other kinds): reads field 1 of the safe-parcel object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.Credential;

public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The values returned when field 1 is missing: false for the flag, null for the config.
        boolean enabled = false;
        Credential config = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Any other field id is skipped by its encoded size.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else if (this.kind == 7) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else {
                config = SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        // Throws if parsing ended anywhere but the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case 7:
                return new ParcelableFlag(enabled);
            default:
                return new ParcelableConfig(config);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind rule as createFromParcel, so kind 7 gives
        // ParcelableFlag[size].
        switch (this.kind) {
            case 7:
                return new ParcelableFlag[size];
            default:
                return new ParcelableConfig[size];
        }
    }
}
