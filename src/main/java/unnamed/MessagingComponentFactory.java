package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Subscriber;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentFactory {
    public final int kind;
    public final Qualified backgroundExecutor;
    public MessagingComponentFactory(Qualified backgroundExecutor, int kind) {
        this.kind = kind;
        this.backgroundExecutor = backgroundExecutor;
    }
    /**
     * Kind 0 builds the messaging implementation from container dependencies, using the qualified
     * key for its background executor. Other kinds delegate to the registrar with the same key.
     */
    @Override
    public final Object create(ComponentContainer requestBuilder) {
        switch (this.kind) {
            case 0:
                Object newInstance = new MessagingImpl(
                        (Context) requestBuilder.get(Context.class),
                        ((FirebaseOptions) requestBuilder.get(FirebaseOptions.class)).getProjectId(),
                        requestBuilder.getProvider(Qualified.unqualified(AppHelper.class)),
                        requestBuilder.getDeferred(Subscriber.class),
                        (Executor) requestBuilder.get(backgroundExecutor));
                return newInstance;
            default:
                return unnamed.FirebaseMessagingRegistrar.a(backgroundExecutor, requestBuilder);
        }
    }
}
