/*
 * Singleton holding a KSerializer that is produced on first request. The object from
 * MelmeTiaScreensKt.createLazy wraps a NavRouteFactory(27), and serializer() reads its value.
 */
package app.serial;

import app.galnenor.ui.NavRouteFactory;

import app.serialization2.WithSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import punch.navroute.MelmeTiaScreensKt;

@WithSerializer
public final class LazyDescriptorHolder {

    @NotNull
    public static final LazyDescriptorHolder INSTANCE = new LazyDescriptorHolder();
    public static final Object lazyDescriptor = MelmeTiaScreensKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteFactory(27));

    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if createLazy returned something other than a Lazy
        // or the value is not a KSerializer.
        return (KSerializer) ((Lazy) lazyDescriptor).getValue();
    }
}
