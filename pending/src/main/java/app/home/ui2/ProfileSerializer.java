/*
 * Serves one shared serializer through the INSTANCE singleton, held in a lazy value that is built
 * from a SerializerFactory created with argument 3.
 */
package app.home.ui2;

import app.serialization2.WithSerializer;
import app.serializers.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import punch.navroute.LazyFactories;

@WithSerializer
public final class ProfileSerializer {
    @NotNull
    public static final ProfileSerializer INSTANCE = new ProfileSerializer();

    public static final Object lazySerializer = LazyFactories.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(3));

    @NotNull
    public final KSerializer serializer() {
        // lazySerializer must hold a Lazy for this cast to work, and its value is cast to
        // KSerializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
