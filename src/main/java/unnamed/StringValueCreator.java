// Stand-in for the Play services creator of StringValueParcelable: reads the string in field 1 of the safe-parcel object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringValueCreator implements Parcelable.Creator<StringValueParcelable> {
    public final int kind;

    public StringValueCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public StringValueParcelable createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end position; every field before it belongs to
        // this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        // Fields can come in any order; when field 1 appears twice, the last value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                // Unknown ids are skipped by their recorded length, so extra fields from a newer
                // writer still parse.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading went past the end, which marks a malformed parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // value stays null when field 1 is absent.
        return new StringValueParcelable(value);
    }

    @Override
    public StringValueParcelable[] newArray(int size) {
        return new StringValueParcelable[size];
    }
}
