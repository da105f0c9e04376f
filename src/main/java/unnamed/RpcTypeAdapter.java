/*
 * Uses the type field to select behaviour for several separate roles: a static binary search over
 * a sorted, newline-separated byte list, lookups from names to TlsVersion and TunnelStatus, a
 * ViewModel factory, a Task continuation, and a labelled toString. then handles type 13 by
 * building a CloudMessage from a bundle's notification_data intent, and handles every other type
 * by passing a successful Bundle through or throwing IOException. toString gives key-style text
 * only for types 2 and 3.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;
import okhttp3.TlsVersion;
import java.nio.charset.StandardCharsets;
import okio.ByteString;

public class RpcTypeAdapter implements Continuation, ViewModelProvider.Factory {

    /**
     * Type 13 takes the CloudMessage branch of then, and type 14 takes the default Bundle branch.
     */
    public static final RpcTypeAdapter NOTIFICATION_ADAPTER = new RpcTypeAdapter(13);
    public static final RpcTypeAdapter BUNDLE_ADAPTER = new RpcTypeAdapter(14);
    public static RpcTypeAdapter firstInstance;
    public static RpcTypeAdapter secondInstance;
    public final int type;

    /**
     * Both arguments are ignored, and the type is always 12.
     */
    public RpcTypeAdapter(OwnerContext owner, int index) {
        this(12);
    }

    public RpcTypeAdapter(int type) {
        this.type = type;
    }

    // Binary search over newline-separated entries for the given labels joined by dots.
    public static final String indexOfBytes(ByteString entries, ByteString[] labels, int labelIndex) {
        // low and high are byte offsets, not entry numbers; entries must be sorted bytewise, and
        // each one, the last included, must end with a newline byte (10).
        int high = entries.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the previous newline, or to -1, so lineStart is the
            // start of the entry that holds the midpoint.
            for (mid = (low + high) / 2; mid > -1 && entries.getByte(mid) != 10; mid--) {
            }

            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            // Scans forward for the entry's closing newline, starting one byte in, so an entry is
            // taken to be at least one byte long.
            while (true) {
                lineEnd = lineStart + offset;
                if (entries.getByte(lineEnd) == 10) {
                    break;
                }
                offset++;
            }

            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int lineByte = 0;
            int diff;
            // Compares the labels, joined by '.' (46), byte by byte with the entry as unsigned
            // values; example: labels ["a","b"] are matched as "a.b".
            while (true) {
                int labelValue;
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    byte value = labels[currentLabel].getByte(labelByte);
                    labelValue = value & 0xff;
                }

                byte value = entries.getByte(lineStart + lineByte);
                diff = labelValue - (value & 0xff);
                if (diff != 0) {
                    break;
                }

                lineByte++;
                labelByte++;
                if (lineByte == lineLength) {
                    break;
                }

                if (labels[currentLabel].size() != labelByte) {
                    continue;
                }

                if (currentLabel == labels.length - 1) {
                    break;
                }

                currentLabel++;
                // -1 because the next pass emits the dot without reading a label byte, and the
                // increment then brings the index to 0 for the new label's first byte.
                labelByte = -1;
                expectDot = true;
            }

            // A positive difference means the key sorts after this entry, so the search moves past
            // its newline; a negative one falls through and searches before it.
            if (diff >= 0) {
                if (diff > 0) {
                    low = lineEnd + 1;
                    continue;
                }

                // On a shared prefix the leftover lengths decide: equal means an exact match,
                // returned as UTF-8; example: key "a.b" against entry "a" leaves 1 key byte
                // against 0, so the search moves right.
                int lineRemaining = lineLength - lineByte;
                int labelRemaining = labels[currentLabel].size() - labelByte;
                currentLabel++;
                int count = labels.length;
                for (; currentLabel < count; currentLabel++) {
                    labelRemaining += labels[currentLabel].size();
                }

                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        return entries.substring(lineStart, lineLength + lineStart).string(StandardCharsets.UTF_8);
                    }

                    low = lineEnd + 1;
                    continue;
                }
            }

            // mid is the newline before this entry, or -1, so the upper half is dropped.
            high = mid;
        }

        // Null when the range empties without an exact match.
        return null;
    }


    /**
     * Maps the standard JSSE protocol names. Any other name goes to KotlinChecks.fail.
     */
    public static TlsVersion parseTlsVersion(String name) {
        // A null name throws NullPointerException here.
        name.getClass();

        switch (name) {
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            default:
                KotlinChecks.fail("Unexpected TLS version: ".concat(name));
                return null;
        }
    }


    /**
     * Linear scan for the status whose code equals name; no match gives DISCONNECTED, so an
     * unknown code such as "foo" is never null, and a null name throws.
     */
    public static TunnelStatus findConnectionState(String name) {
        name.getClass();
        EnumEntries entries = EnumEntriesKt.enumEntries(TunnelStatus.values());
        entries.getClass();
        ListCursor cursor = new ListCursor(0, entries);

        Object candidate;
        do {
            if (!cursor.hasNext()) {
                candidate = null;
                break;
            }

            candidate = cursor.next();
        } while (!((TunnelStatus) candidate).code.equals(name));

        TunnelStatus match = (TunnelStatus) candidate;

        if (match == null) {
            return TunnelStatus.DISCONNECTED;
        }

        return match;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // All three create overloads end here, and the extras are ignored.
        return ModelFactories.newInstance(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return this.create(modelClass);
    }

    @Override
    public ViewModel create(KClass modelType, CreationExtras extras) {
        return this.create(JvmClassMappingKt.getJavaClass(modelType), extras);
    }

    @Override
    public Object then(Task task) throws IOException {
        switch(this.type) {
            case 13: {
                // The result is read without a success check, and a bundle lacking
                // notification_data gives null.
                Intent parcelable = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");

                return parcelable != null ? new CloudMessage(parcelable) : null;
            }
            default: {
                if (task.isSuccessful()) {
                    // Every type other than 13 uses this branch.
                    return (Bundle) task.getResult();
                }

                // The error is logged only when that tag is enabled for DEBUG. It is always
                // rethrown as SERVICE_NOT_AVAILABLE with the cause attached.
                if (Log.isLoggable("Rpc", Log.DEBUG)) {
                    Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
                }

                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
            }

        }
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 2: {
                // Types 2 and 3 print as key text with the hex hash; example: hash 255 with Bundle
                // gives CreationExtras.Key@ff<Bundle>, and a negative hash keeps its minus sign.
                int hash = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();

                String typeName = Reflection.getOrCreateKotlinClass(SavedStateRegistryOwner.class).getSimpleName();

                return "CreationExtras.Key@" + hex + "<" + typeName + ">";
            }
            case 3: {
                int hash = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();

                String typeName = Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName();

                return "CreationExtras.Key@" + hex + "<" + typeName + ">";
            }
        }

        // Other types use Object's default text.
        return super.toString();
    }
}
