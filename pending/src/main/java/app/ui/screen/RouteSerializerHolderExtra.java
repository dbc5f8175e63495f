/*
 * Supplies a serializer from a lazy value created with NavRouteProvider kind 29, cast back through
 * LazyValue on each serializer() call. It matches RouteSerializerHolder except for the kind
 * number, which is 28 there.
 */
package app.ui.screen;

import app.lang.LazyMode;
import app.lang.LazyValue;

import app.nav.routes.NavRouteProvider;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class RouteSerializerHolderExtra {
    @NotNull
    public static final RouteSerializerHolderExtra INSTANCE = new RouteSerializerHolderExtra();
    public static final Object lazySerializer = MelmeTiaScreensKt.lazy(LazyMode.PUBLICATION, new NavRouteProvider(29));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) lazySerializer).getValue();
    }
}
