// Stand-in for compose-webview-multiplatform's IWebView as the navigator's event loop drives it: applies one navigation event.
package unnamed;

public interface SessionRequest {
    /**
     * Takes any event object, and implementers choose which event types they act on.
     */
    void handle(Object event);
}
