/*
 * Exposes one KSerializer through the INSTANCE singleton. The static block stores a value built by
 * d_2.n from i_2.PUBLICATION and a NavRouteProvider(20), and serializer() reads that value on each
 * call.
 */
package app.model4;

import app.navigation3.NavRouteProvider;
import app.serialization2.WithSerializer;
import punch.navroute.d_2;
import kotlinx.serialization.KSerializer;
import mn.h_2;
import mn.i_2;
import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class LazySerializer {
   @NotNull
   public static final LazySerializer INSTANCE;
   public static final Object serializerLazy;

   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)((h_2)serializerLazy).getValue();
   }

   static {
      INSTANCE = new LazySerializer();
      NavRouteProvider initializer = new NavRouteProvider(20);
      serializerLazy = d_2.n(i_2.PUBLICATION, initializer);
   }
}
