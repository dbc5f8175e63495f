/*
 * Returns the shared WebViewNavRouteSerializer singleton from every serializer() call.
 */
package app.webview;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UiStateSerializers {

    @NotNull
    public final KSerializer serializer() {
        return WebViewNavRouteSerializer.INSTANCE;
    }
}
