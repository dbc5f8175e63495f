/*
 * Provides a serializer from a lazy value created with NavRouteFactory kind 0, so the factory's
 * descriptor is requested through the lazy value instead of at class load.
 */
package app.galnenor.ui;

import app.lang.LazyMode;
import app.lang.LazyValue;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class NavRouteSerializerHolder {
    @NotNull
    public static final NavRouteSerializerHolder INSTANCE = new NavRouteSerializerHolder();
    /**
     * The field is typed Object, so serializer() must cast it back to LazyValue. Storing any other
     * kind of holder here would break that cast.
     */
    public static final Object lazySerializer = MelmeTiaScreensKt.lazy(LazyMode.PUBLICATION, new NavRouteFactory(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) lazySerializer).getValue();
    }
}
