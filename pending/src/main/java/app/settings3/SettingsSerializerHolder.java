package app.settings3;

import app.serialization2.WithSerializer;
import app.network.vote.NavRouteProvider;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import punch.navroute.MelmeTiaScreensKt;

// Holds the lazily created serializer.
@WithSerializer
public final class SettingsSerializerHolder {
    @NotNull
    public static final SettingsSerializerHolder INSTANCE = new SettingsSerializerHolder();
    /**
     * In PUBLICATION mode several threads may run the provider at once and only one result is
     * kept, so creation must be free of side effects.
     */
    public static final Object serializerLazy = MelmeTiaScreensKt
        .createLazy(mn.i_2.PUBLICATION, new NavRouteProvider(21));

    /**
     * After the first call, the same serializer instance is always returned.
     */
    @NotNull
    public final KSerializer serializer() { return (KSerializer) ((mn.h_2) serializerLazy).getValue(); }
}
