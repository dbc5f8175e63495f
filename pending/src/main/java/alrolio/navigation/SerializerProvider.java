/*
 * Hands out the shared AlroLioNavRouteSerializer instance as a KSerializer whenever serializer()
 * is called.
 */
package alrolio.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
   @NotNull
   public final KSerializer serializer() {
      return AlroLioNavRouteSerializer.instance;
   }
}
