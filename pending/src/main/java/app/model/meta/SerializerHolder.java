/*
 * Serves one KSerializer through a lazy holder created with the PUBLICATION thread-safety mode and
 * a NavRouteFactory of 25; serializer() unwraps the Lazy and casts its value on each call.
 */
package app.model.meta;

import app.attendance.ui.NavRouteFactory;
import app.serialization2.WithSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import punch.navroute.FarmScreensKt;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class SerializerHolder {
    @NotNull
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    public static final Object serializerLazy = FarmScreensKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteFactory(25));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
