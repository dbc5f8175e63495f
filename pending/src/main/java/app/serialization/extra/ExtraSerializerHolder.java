/*
 * Singleton that hands out a KSerializer held by a lazy holder. MelmeTiaScreensKt.createLazy
 * builds that holder with LazyMode.PUBLICATION and DependencyProvider(20). It has the same shape
 * as SerializerHolder except for that argument.
 */
package app.serialization.extra;

import app.core.LazyMode;
import app.core.LazyValue;

import app.network.model.DependencyProvider;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class ExtraSerializerHolder {
    @NotNull
    public static final ExtraSerializerHolder INSTANCE;
    public static final Object lazySerializer;

    static {
        ExtraSerializerHolder extraSerializerHolder = new ExtraSerializerHolder();
        INSTANCE = extraSerializerHolder;
        lazySerializer = MelmeTiaScreensKt.createLazy(
                LazyMode.PUBLICATION,
                new DependencyProvider(20)
        );
    }

    @NotNull
    public final KSerializer serializer() {
        // Both casts are unchecked at compile time: createLazy must return a LazyValue whose value
        // is a KSerializer, or this call throws ClassCastException.
        return (KSerializer) (((LazyValue) lazySerializer).getValue());
    }
}
