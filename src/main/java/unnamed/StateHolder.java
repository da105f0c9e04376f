// Stand-in for the unidentified object AndroidPlatform's constructor builds.
package unnamed;

public final class StateHolder {
}
