/*
 * A zero-argument function that returns the NetworkCommunityMemberStateSetSerializer object on
 * each invoke; INSTANCE, marked @JvmField, is one shared instance exposed as a static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import network.community.model.*

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class ProviderSingletonSupplier : Lambda<Any>(0), Function0<Any> {
   public override operator fun invoke(): Any = NetworkCommunityMemberStateSetSerializer

   companion object {
      @JvmField
      val INSTANCE: ProviderSingletonSupplier = ProviderSingletonSupplier()
   }
}
