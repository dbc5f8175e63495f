/*
 * Exposes one shared serializer that is created on first request from a DependencyProvider built
 * with 18.
 */
package app.community.navigation;

import app.network.model.DependencyProvider;
import app.serialization2.WithSerializer;

import core.LazyMode;
import core.LazyValue;

import delegates.LazyFactory;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class LazySerializerHolder {
    @NotNull
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Object serializerDelegate = LazyFactory.create(LazyMode.PUBLICATION, new DependencyProvider(18));

    @NotNull
    public final KSerializer serializer() {
        // The cast requires serializerDelegate to be a LazyValue holding a KSerializer. The first
        // call triggers creation.
        return (KSerializer) ((LazyValue) serializerDelegate).getValue();
    }
}
