package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentFactory {
    public final int kind;
    public final QualifiedKey backgroundExecutor;
    public MessagingComponentFactory(QualifiedKey backgroundExecutor, int kind) {
        this.kind = kind;
        this.backgroundExecutor = backgroundExecutor;
    }
    /**
     * Kind 0 builds the messaging implementation from container dependencies, using the qualified
     * key for its background executor. Other kinds delegate to the registrar with the same key.
     */
    @Override
    public final Object create(RequestBuilder requestBuilder) {
        switch (this.kind) {
            case 0:
                Object newInstance = new MessagingImpl(
                        (Context) requestBuilder.get(Context.class),
                        ((AppInfo) requestBuilder.get(AppInfo.class)).getProjectId(),
                        requestBuilder.getProvider(QualifiedKey.forType(AppHelper.class)),
                        requestBuilder.getDeferred(Subscriber.class),
                        (Executor) requestBuilder.getQualified(backgroundExecutor));
                return newInstance;
            default:
                return FirebaseMessagingRegistrar.a(backgroundExecutor, requestBuilder);
        }
    }
}
