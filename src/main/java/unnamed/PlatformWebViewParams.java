/*
 * Wraps a single WebViewClient as a value: equality, hash and text all derive from that one
 * client, and the text always reports a null chromeClient.
 */
package unnamed;

import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformWebViewParams {

    public final WebViewClient client;

    public PlatformWebViewParams(WebViewClient client) {
        this.client = client;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when Intrinsics.areEqual accepts both clients. hashCode likewise depends only on the
        // client.
        if (this != other) {
            if (other instanceof PlatformWebViewParams) {
                PlatformWebViewParams params = (PlatformWebViewParams) other;
                if (Intrinsics.areEqual(client, params.client)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebViewClient client = this.client;
        // A null client hashes to 0; otherwise the hash is the client's hash times 31.
        return (client == null ? 0 : client.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PlatformWebViewParams(client=" + this.client + ", chromeClient=null)";
    }
}
