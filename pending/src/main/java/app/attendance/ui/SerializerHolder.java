/*
 * Gives the route object a serializer built on first use: serializer() reads a lazy value whose
 * producer is NavRouteFactory kind 0, then casts the resulting descriptor to KSerializer.
 */
package app.attendance.ui;

import app.serialization2.WithSerializer;

import core.LazyMode;
import core.LazyValue;

import delegates.LazyFactory;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class SerializerHolder {
    @NotNull
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public static final Object lazySerializer = LazyFactory.createLazy(LazyMode.PUBLICATION, new NavRouteFactory(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) lazySerializer).getValue();
    }
}
