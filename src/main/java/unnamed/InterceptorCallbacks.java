// Stand-in for the unidentified library interface that DefaultInterceptor implements; it declares no members DefaultInterceptor uses.
package unnamed;

/**
 * An empty interface; implementing it adds no methods.
 */
public interface InterceptorCallbacks {
}
