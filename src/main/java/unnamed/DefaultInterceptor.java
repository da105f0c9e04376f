/*
 * Implements InterceptorCallbacks with an empty body and adds no members of its own.
 */
package unnamed;

public final class DefaultInterceptor implements InterceptorCallbacks {
}
