/*
 * Singleton holding a KSerializer that is produced on first request. The object from
 * MelmeTiaScreensKt.createLazy wraps a NavRouteFactory(26), and serializer() reads its value.
 */
package app.navigation4;

import app.galnenor.ui.NavRouteFactory;

import app.serialization2.WithSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class LazySerializerHolder {

    @NotNull
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Object lazySerializer = MelmeTiaScreensKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteFactory(26));

    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if createLazy returned something other than a Lazy
        // or the value is not a KSerializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
