// Stand-in for the unidentified Firebase component MessagingComponentFactory builds (kind 0): holds the context, project id, provider, deferred subscriber and background executor it is made from.
package unnamed;

import android.content.Context;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Plain holder: each final field is assigned once from the matching constructor argument, with no
 * checks, so null arguments are stored as given.
 */
public final class MessagingImpl {
    public final Context context;
    public final String projectId;
    public final Provider provider;
    /**
     * A Firebase Deferred, so its value may become available only after this object is built.
     */
    public final Deferred subscriber;
    public final Executor backgroundExecutor;

    public MessagingImpl(Context context, String projectId, Provider provider, Deferred subscriber, Executor backgroundExecutor) {
        this.context = context;
        this.projectId = projectId;
        this.provider = provider;
        this.subscriber = subscriber;
        this.backgroundExecutor = backgroundExecutor;
    }
}
