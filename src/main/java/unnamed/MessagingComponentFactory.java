/*
 * Firebase ComponentFactory whose kind chooses what create builds from the ComponentContainer.
 * Kind 0 builds a MessagingImpl, and any other kind returns
 * unnamed.FirebaseMessagingRegistrar.createMessaging. Both rely on the same qualified background
 * executor.
 */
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
    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // Passes the Context, the FirebaseOptions project id, a Provider for AppHelper, a
                // Deferred Subscriber and the Executor registered under backgroundExecutor.
                return new MessagingImpl(
                        container.get(Context.class),
                        container.get(FirebaseOptions.class).getProjectId(),
                        container.getProvider(Qualified.unqualified(AppHelper.class)),
                        container.getDeferred(Subscriber.class),
                        (Executor) container.get(backgroundExecutor));
            default:
                // The fully qualified name picks this package's class, not the imported Firebase
                // class with the same simple name.
                return unnamed.FirebaseMessagingRegistrar.createMessaging(backgroundExecutor, container);
        }
    }
}
