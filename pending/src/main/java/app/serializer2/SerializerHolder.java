/*
 * Singleton that hands out a KSerializer produced lazily by NavRouteFactory(23) in PUBLICATION
 * mode. The serializer is built on the first serializer call and cached from then on.
 */
package app.serializer2;

import app.attendance.ui.NavRouteFactory;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import lang.LazyMode;
import lang.LazyValue;

import lazy.LazyKt;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class SerializerHolder {
    @NotNull
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public static final Object serializerLazy = LazyKt.lazy(
            LazyMode.PUBLICATION, new NavRouteFactory(23));

    @NotNull
    public final KSerializer serializer() {
        // The first call forces the lazy value, and later calls return the cached serializer.
        return (KSerializer) ((LazyValue) serializerLazy).getValue();
    }
}
