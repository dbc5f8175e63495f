/*
 * Singleton that supplies a KSerializer through a lazily created value: the lazy is made once in
 * the static initializer, and serializer() returns its value cast to KSerializer without a check.
 */
package app.serializers;

import app.network.model.DependencyProvider;

import app.serialization2.WithSerializer;

import util.Lazies;

import kotlinx.serialization.KSerializer;

import lang.LazyMode;
import lang.LazyValue;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class SerializerHolder {

    @NotNull
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    public static final Object serializerLazy = Lazies.createLazy(LazyMode.PUBLICATION, new DependencyProvider(21));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)((LazyValue) serializerLazy).getValue();
    }
}
