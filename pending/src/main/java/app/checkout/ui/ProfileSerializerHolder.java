/*
 * Exposes one KSerializer through the INSTANCE singleton, taken from the object that createLazy
 * returns when the class is initialized.
 */
package app.checkout.ui;

import app.serialization2.WithSerializer;
import app.network.vote.NavRouteProvider;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import punch.navroute.MelmeTiaScreensKt;

// Holds the lazily created serializer.
@WithSerializer
public final class ProfileSerializerHolder {
    @NotNull
    public static final ProfileSerializerHolder INSTANCE = new ProfileSerializerHolder();
    public static final Object serializerLazy = MelmeTiaScreensKt
        .createLazy(mn.i_2.PUBLICATION, new NavRouteProvider(22));

    /**
     * Each call casts the stored object to mn.h_2, reads getValue and casts that result to
     * KSerializer.
     */
    @NotNull
    public final KSerializer serializer() { return (KSerializer) ((mn.h_2) serializerLazy).getValue(); }
}
