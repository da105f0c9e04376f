// The app's device-check result when the account has more active devices than its limit.
package unnamed;

public final class DeviceLimitReached {
    /**
     * A final reference set once at construction; the class adds nothing around the DeviceLimit.
     */
    public final DeviceLimit details;

    public DeviceLimitReached(DeviceLimit details) {
        this.details = details;
    }
}
