/*
 * A singleton whose serializer() casts serializerLazy to LazyValue and returns its value. The
 * serializer from NavRouteProvider is therefore created on first use and reused afterwards.
 * PUBLICATION mode governs what happens when several threads request it first at the same time.
 */
package app.model2;

import app.lang.LazyMode;
import app.lang.LazyValue;

import app.lazy.LazyHelpers;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import network.punch.model.NavRouteProvider;

import org.jetbrains.annotations.NotNull;

// Serializer holder object that lazily resolves KSerializer
@WithSerializer
public final class ModelSerializerHolder {
    @NotNull
    public static final ModelSerializerHolder INSTANCE = new ModelSerializerHolder();
    public static final Object serializerLazy = LazyHelpers.attachLifecycle(LazyMode.PUBLICATION, new NavRouteProvider(14));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) serializerLazy).getValue();
    }
}
