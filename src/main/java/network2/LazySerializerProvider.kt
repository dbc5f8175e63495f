/*
 * Supplies InAppStoreItemLimitTypeSerializer on demand as the BuyLimitType serializer.
 */
package network2

import kotlinx.serialization.KSerializer

object LazySerializerProvider : Function0<KSerializer<BuyLimitType>> {
    override fun invoke() = InAppStoreItemLimitTypeSerializer
}
