// The app's teardown after disconnect (own thread): waits for the failover session, stops the health checker, the native tunnel and the core (unless a newer connection owns them), closes the TUN descriptor.
package unnamed;

import android.os.ParcelFileDescriptor;

import com.example.nony.vpn.core.HevTunnel;

import kotlin.jvm.internal.Ref;
import mobile.Mobile;

public final class TeardownTask implements Runnable {
    public final ShutdownHandle session;
    public final VpnConnectionController controller;
    public final ParcelFileDescriptor fd;
    public final Ref.ObjectRef healthChecker;
    public final int port;

    public TeardownTask(ShutdownHandle session, VpnConnectionController controller, ParcelFileDescriptor fd, Ref.ObjectRef healthChecker, int port) {
        this.session = session;
        this.controller = controller;
        this.fd = fd;
        this.healthChecker = healthChecker;
        this.port = port;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the wait is swallowed, so teardown continues either way.
            if (session != null) session.await(5000);
        } catch (InterruptedException ignored) {
        }
        // The checker is read from the Ref at run time, so one stored after this task was built is
        // still stopped.
        TunnelHealthChecker hc = (TunnelHealthChecker) healthChecker.element;
        if (hc != null) hc.stop();
        // A connection started meanwhile registers its own port; its core and tunnel stay.
        int current = SessionRegistry.currentPort;
        // -1 or this task's own port means no newer connection has registered. For example,
        // teardown for 10808 while 10809 is current leaves the tunnel and core running.
        if (current == -1 || current == port) {
            try {
                // Catching Throwable here keeps a tunnel-stop failure from skipping
                // Mobile.stopXray.
                HevTunnel.instance.stopTunnel();
            } catch (Throwable e) {
                Logger.warn("CoreLauncher", "tunnel stop failed", e);
            }
            Mobile.stopXray();
        }
        // The descriptor is closed whatever the port check decided, and a failed close is ignored.
        if (fd != null) {
            try {
                fd.close();
            } catch (Exception ignored) {
            }
        }
        Logger.info("CoreLauncher", "teardown done (socks :" + port + ")");
    }
}
