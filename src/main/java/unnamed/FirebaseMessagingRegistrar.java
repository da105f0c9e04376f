// Stand-in for the registrar's component factory lambda that MessagingComponentFactory calls: builds FirebaseMessaging from the container as the registrar's factory does (its constructor is package-private).
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.lang.reflect.Constructor;

public final class FirebaseMessagingRegistrar {
    /**
     * Builds FirebaseMessaging through its non-public constructor by reflection, taking every
     * dependency from the container. The app, the instance-id internal, the installations API and
     * the subscriber are passed directly. The user agent publisher, the heartbeat info and the
     * qualified transport factory are passed as lazy Providers.
     */
    public static FirebaseMessaging createMessaging(Qualified transportFactory, ComponentContainer container) {
        try {
            // The parameter types must match the constructor's declaration exactly and in this
            // order; otherwise NoSuchMethodException is thrown and rethrown below.
            Constructor<FirebaseMessaging> constructor = FirebaseMessaging.class.getDeclaredConstructor(FirebaseApp.class, FirebaseInstanceIdInternal.class,
                    Provider.class, Provider.class, FirebaseInstallationsApi.class, Provider.class, Subscriber.class);
            // The constructor is not public, so newInstance would throw IllegalAccessException
            // without this call.
            constructor.setAccessible(true);
            // Arguments follow the same order as the parameter types above; get resolves a
            // component now, while getProvider defers that until the Provider is read.
            return constructor.newInstance(container.get(FirebaseApp.class), container.get(FirebaseInstanceIdInternal.class),
                    container.getProvider(UserAgentPublisher.class), container.getProvider(HeartBeatInfo.class),
                    container.get(FirebaseInstallationsApi.class), container.getProvider(transportFactory), container.get(Subscriber.class));
        } catch (ReflectiveOperationException e) {
            // Every reflective failure is wrapped unchecked with the original as its cause,
            // including an exception thrown inside the constructor, which arrives as
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
