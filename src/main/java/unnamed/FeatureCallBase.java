// Stand-in for Play services' internal feature-aware api call (common.api.internal.zac): the feature queries FeatureRegistrationCall answers.
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Subclasses answer three queries about one client request: which Feature objects it needs,
 * whether missing ones are resolved automatically, and which version applies.
 */
public abstract class FeatureCallBase extends ApiClient {
    public FeatureCallBase(int type) {
        super(type);
    }

    public abstract Feature[] getRequiredFeatures(ClientRequest client);

    public abstract boolean shouldAutoResolveMissingFeatures(ClientRequest client);

    public abstract int getFeatureVersion(ClientRequest client);
}
