// Stand-in for NotificationManagerCompat's private SideChannelManager: the context and the handler on its own thread that NotificationHelper posts to.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class SideChannelDispatcher {
    public final Context context;
    public final Handler handler;

    public SideChannelDispatcher(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        // Started before getLooper(), which waits until the thread's looper exists; work posted to
        // handler then runs in order on that one thread, never on the caller's.
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
