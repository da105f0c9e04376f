package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends SafeParcelableBase {

    public final ParcelPayload config;
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreators(21);

    public ParcelableConfig(ParcelPayload cfg) {
        super();

        // getClass() throws NullPointerException for a null cfg before it is stored.
        cfg.getClass();
        this.config = cfg;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();

        int header = ParcelWriter.beginHeader(parcel, 20293);
        // The config is written as field 1 between the header markers.
        ParcelWriter.writeParcelable(parcel, 1, this.config, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
