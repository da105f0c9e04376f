/*
 * Immutable VPN state made of a status, the last VPN mode and an error code, with value equality
 * over all three fields. One constructor fills in defaults for the fields missing from a
 * seen-mask, and copy$default takes any field it is not given from an existing state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VpnState {
    public final String status;
    public final String lastVpnMode;
    public final int errorCode;
    public static final VpnStateCompanion Companion = new VpnStateCompanion();

    public VpnState(int seenMask, int errorCode, String status, String lastVpnMode) {
        // Bit 1 marks status as present, bit 2 lastVpnMode and bit 4 errorCode; a missing field
        // defaults to "disconnected", "" or 0. Example: mask 5 keeps the given status and
        // errorCode and sets lastVpnMode to "".
        if ((seenMask & 1) == 0) {
            this.status = "disconnected";
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.lastVpnMode = "";
        } else {
            this.lastVpnMode = lastVpnMode;
        }
        if ((seenMask & 4) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
    }

    public VpnState(int errorCode, String status, String lastVpnMode) {
        this.status = status;
        this.lastVpnMode = lastVpnMode;
        this.errorCode = errorCode;
    }

    public static VpnState copy$default(VpnState vpnState, String status, String lastVpnMode, int errorCode, int mask) {
        // A set bit keeps the old value instead of the argument. Example: mask 6 with status
        // "connected" gives the new status while keeping the old mode and error code.
        if ((mask & 1) != 0) {
            status = vpnState.status;
        }
        if ((mask & 2) != 0) {
            lastVpnMode = vpnState.lastVpnMode;
        }
        if ((mask & 4) != 0) {
            errorCode = vpnState.errorCode;
        }
        return new VpnState(errorCode, status, lastVpnMode);
    }

    @Override
    public String toString() {
        return FormatHelpers.builderOf("VpnState(status=", this.status, ", lastVpnMode=", this.lastVpnMode, "").append(this.errorCode).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Combines the status and lastVpnMode hashes through FormatHelpers.combineHash, then adds
        // errorCode, so it covers the same three fields that equals compares.
        int partial = FormatHelpers.combineHash(this.status.hashCode() * 31, this.lastVpnMode, 31);
        return Integer.hashCode(this.errorCode) + partial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnState)) {
            return false;
        }
        VpnState vpnState = (VpnState) other;
        if (!Intrinsics.areEqual(this.status, vpnState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastVpnMode, vpnState.lastVpnMode)) {
            return false;
        }
        if (this.errorCode != vpnState.errorCode) {
            return false;
        }
        return true;
    }
}
