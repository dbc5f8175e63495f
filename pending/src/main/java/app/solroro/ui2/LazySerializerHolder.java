/*
 * Singleton that hands out a KSerializer, created lazily by NavRouteProvider(2) through createLazy
 * in PUBLICATION mode on the first serializer call.
 */
package app.solroro.ui2;

import app.nav.routes.NavRouteProvider;
import app.serialization2.WithSerializer;
import kotlinx.serialization.KSerializer;
import mn.h_2;
import mn.i_2;
import org.jetbrains.annotations.NotNull;
import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class LazySerializerHolder {
    @NotNull
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    /**
     * serializer casts this object to h_2 and its value to KSerializer, so the provider must yield
     * a KSerializer.
     */
    public static final Object lazySerializer = MelmeTiaScreensKt.createLazy(i_2.PUBLICATION, new NavRouteProvider(2));

    @NotNull
    public final KSerializer serializer() {
        Object value = ((h_2) lazySerializer).getValue();
        return (KSerializer) value;
    }
}
