/*
 * Exposes one shared KSerializer through the INSTANCE singleton, created lazily from a
 * NavRouteProvider on first use.
 */
package app.settings;

import app.lazyinit.LazyFactory;
import app.network.vote.NavRouteProvider;
import app.serialization2.WithSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class SerializerHolder {
    @NotNull
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but only the first stored
     * result is kept and returned.
     */
    public static final Object serializerLazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new NavRouteProvider(8));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
