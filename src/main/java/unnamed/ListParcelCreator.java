/*
 * Restores a SnapshotStateList from a Parcel that holds an int length followed by that many
 * values, each read with readValue. Both createFromParcel variants go through readList. When no
 * class loader is given, this class's own loader is used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {
    public static SnapshotStateList readList(Parcel in, ClassLoader loader) {
        if (loader == null) {
            loader = ListParcelCreator.class.getClassLoader();
        }
        int len = in.readInt();
        SnapshotStateList result;
        // A zero length gives an empty list directly. Otherwise, values are collected in a
        // persistent list builder and wrapped once it is built. A negative length also takes the
        // else branch, reads nothing, and yields an empty list.
        if (len == 0) {
            result = new SnapshotStateList();
        } else {
            PersistentList.Builder list = ExtensionsKt.persistentListOf().builder();
            int i = 0;
            while (i < len) {
                list.add(in.readValue(loader));
                i++;
            }
            result = new SnapshotStateList(list.build());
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
        return new SnapshotStateList[size];
    }
}
