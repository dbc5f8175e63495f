/*
 * A zero-argument function that returns the NetworkCommunityMediaTypeSerializer object; INSTANCE
 * is one shared instance exposed as a static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class RegistrySingletonSupplier : Lambda<Any>(0), Function0<Any> {
   public override operator fun invoke(): Any = NetworkCommunityMediaTypeSerializer

   companion object {
      @JvmField
      val INSTANCE: RegistrySingletonSupplier = RegistrySingletonSupplier()
   }
}
