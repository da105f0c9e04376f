package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreators(7);
    public final boolean enabled;

    public ParcelableFlag(boolean value) {
        this.enabled = value;
    }

    @Override
    public final void writeToParcel(Parcel target, int flags) {
        target.getClass();
        int span = Sentinels.beginHeader(target, 20293);
        Sentinels.writeFieldHeader(target, 1, 4);
        target.writeInt(this.enabled ? 1 : 0);
        Sentinels.finishHeader(target, span);
    }
}
