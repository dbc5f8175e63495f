package network

import kotlinx.serialization.KSerializer

// Supplies the galnenor type serializer on demand.
object GalnenorTypeSerializerProvider : () -> KSerializer<ItemGrade> {
  /**
   * Returns the single NetworkQualaNiaTypeSerializer object on every call; nothing is created.
   */
  override fun invoke(): KSerializer<ItemGrade> = NetworkQualaNiaTypeSerializer
}
