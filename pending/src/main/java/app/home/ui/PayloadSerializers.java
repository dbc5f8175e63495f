/*
 * A singleton whose serializer() returns a KSerializer. The serializer is created by
 * NavRouteFactory(4) the first time it is requested and then reused.
 */
package app.home.ui;

import app.common.LazyHelpers;
import app.galnenor.ui.NavRouteFactory;
import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import mn.Lazy;
import mn.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class PayloadSerializers {
    @NotNull
    public static final PayloadSerializers INSTANCE;
    public static final Object serializerLazy;

    static {
        PayloadSerializers payloadSerializers = new PayloadSerializers();
        INSTANCE = payloadSerializers;
        // PUBLICATION mode lets several threads run the factory on first access at the same time,
        // but only one result is kept and returned to every caller.
        serializerLazy = LazyHelpers.createLazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteFactory(4));
    }

    @NotNull
    public final KSerializer serializer() {
        // The field is typed Object, so each call casts it to Lazy and casts the result to
        // KSerializer.
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
