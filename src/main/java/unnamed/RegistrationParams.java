// Stand-in for the Play services task-call parameters FeatureRegistrationCall reads: nested params, a data slot (required features, or the remote call), the auto-resolve flag and the feature version.
package unnamed;

public class RegistrationParams {
    public final RegistrationParams inner;
    public final Object data;
    public final boolean autoResolve;
    public final int featureVersion;

    public RegistrationParams(RegistrationParams inner, Object data, boolean autoResolve, int featureVersion) {
        this.inner = inner;
        this.data = data;
        this.autoResolve = autoResolve;
        this.featureVersion = featureVersion;
    }
}
