package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableList readList(Parcel in, ClassLoader loader) {
        if (loader == null) {
            loader = ListParcelCreator.class.getClassLoader();
        }
        int len = in.readInt();
        ParcelableList result;
        if (len == 0) {
            result = new ParcelableList();
        } else {
            ListBuilder list = ImmutableLists.EMPTY.newBuilder();
            int i = 0;
            while (i < len) {
                list.add(in.readValue(loader));
                i++;
            }
            result = new ParcelableList(list.build());
        }
        return result;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return readList(in, null);
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return readList(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }
}
