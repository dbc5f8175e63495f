/*
 * Singleton that hands out a KSerializer, created lazily by NavRouteProvider(3) through createLazy
 * in PUBLICATION mode on the first serializer call.
 */
package app.game.ui;

import app.nav.routes.NavRouteProvider;
import app.serialization2.WithSerializer;
import kotlinx.serialization.KSerializer;
import mn.h_2;
import mn.i_2;
import org.jetbrains.annotations.NotNull;
import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class LazyModelSerializerHolder {
    @NotNull
    public static final LazyModelSerializerHolder INSTANCE = new LazyModelSerializerHolder();
    /**
     * serializer casts this object to h_2 and its value to KSerializer, so the provider must yield
     * a KSerializer.
     */
    public static final Object lazySerializer = MelmeTiaScreensKt.createLazy(i_2.PUBLICATION, new NavRouteProvider(3));

    @NotNull
    public final KSerializer serializer() {
        Object value = ((h_2) lazySerializer).getValue();
        return (KSerializer) value;
    }
}
