/*
 * Parcelable wrapper around one string. It compares and hashes by that string and writes it as
 * field 1 of a SafeParcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class StringValueParcelable extends AbstractSafeParcelable {
    /**
     * Parcels are read back by a StringValueCreator built with variant 22.
     */
    public static final Parcelable.Creator<StringValueParcelable> CREATOR = new StringValueCreator(22);
    public final String value;

    public StringValueParcelable(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof StringValueParcelable)) {
            return false;
        }
        StringValueParcelable other = (StringValueParcelable) o;
        // Objects.equal accepts null, so two instances that both hold null are equal.
        return Objects.equal(this.value, other.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object[] values = {this.value};
        // Hashing a one-element array keeps hashCode consistent with equals; a null value hashes
        // to 31 * 1 + 0 = 31.
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader go back and record the object's
        // total length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null value is left out of the parcel rather than written as a null field.
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
