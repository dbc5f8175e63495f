package network

import kotlinx.serialization.KSerializer

// Supplies the galnenor result serializer on demand.
object LazySerializerProvider : () -> KSerializer<*> {
  /**
   * Returns the NetworkGalnenorResultSerializer object on each call, star-typed for untyped
   * callers.
   */
  override fun invoke(): KSerializer<*> = NetworkGalnenorResultSerializer
}
