/*
 * Singleton exposing one KSerializer through serializer(). The serializer is read from a lazy
 * holder that createLazy builds during class initialization, using LazyMode.PUBLICATION and
 * DependencyProvider(19).
 */
package app.serialization.holders;

import app.core.LazyMode;
import app.core.LazyValue;

import app.network.model.DependencyProvider;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class SerializerHolder {
    @NotNull
    public static final SerializerHolder INSTANCE;
    public static final Object lazySerializer;

    static {
        SerializerHolder serializerHolder = new SerializerHolder();
        INSTANCE = serializerHolder;
        lazySerializer = MelmeTiaScreensKt.createLazy(
                LazyMode.PUBLICATION,
                new DependencyProvider(19)
        );
    }

    @NotNull
    public final KSerializer serializer() {
        // Reads the holder's value on every call; the casts throw ClassCastException if the holder
        // or its value has another type.
        return (KSerializer) (((LazyValue) lazySerializer).getValue());
    }
}
