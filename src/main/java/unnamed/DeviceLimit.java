/*
 * Holds a limit count, an active count and a device list. It is built from a presence mask that
 * fills absent fields with 0 or an empty list, and it has value equality, a hash and a readable
 * string. Its static lazy fields build their providers on first use, and only the third
 * $childSerializers slot, which lines up with devices, holds a value.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLimit {
    public static final DeviceLimitCompanion Companion = new DeviceLimitCompanion();
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerProvider(9))};
    public static final Lazy cachedSerializer = LazyKt.lazy(new SerializerProvider(8));
    public final int limit;
    public final int active;
    public final List devices;

    // Bits of seenFields tell which of the fields were present
    public DeviceLimit(int seenFields, int limit, int active, List devices) {
        // Bit 0 covers limit, bit 1 active and bit 2 devices. With seenFields 5, limit and devices
        // are kept and active becomes 0.
        if ((seenFields & 1) == 0) {
            this.limit = 0;
        } else {
            this.limit = limit;
        }
        if ((seenFields & 2) == 0) {
            this.active = 0;
        } else {
            this.active = active;
        }
        if ((seenFields & 4) == 0) {
            // An absent list becomes an empty list, but a null passed with bit 2 set is stored as
            // given.
            this.devices = CollectionsKt.emptyList();
        } else {
            this.devices = devices;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLimit)) {
            return false;
        }
        DeviceLimit deviceLimit = (DeviceLimit) other;
        if (this.limit != deviceLimit.limit || this.active != deviceLimit.active || !Intrinsics.areEqual(this.devices, deviceLimit.devices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal objects hash alike.
        return this.devices.hashCode() + StringUtils.addHash(this.active, Integer.hashCode(this.limit) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DeviceLimit(limit=" + this.limit + ", active=" + this.active + ", devices=" + this.devices + ")";
    }
}
