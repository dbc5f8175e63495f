/*
 * Converts ErcDetailReason to and from kotlinx.serialization formats as four optional elements
 * indexed 0 to 3. Element order is fixed by the descriptor and shared by childSerializers,
 * deserialize and serialize. deserialize gathers whichever elements arrive into locals plus a
 * presence bit mask and hands both to the ErcDetailReason constructor. serialize writes an element
 * only when the format wants defaults or the value differs from an empty string, 0 or false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object MyErcDetailReasonSerializer : GeneratedSerializer<ErcDetailReason> {
    /**
     * The addElement order defines indices 0 to 3 used everywhere below, so adding or reordering
     * an element means updating childSerializers and both decode and encode branches together.
     * Each element is marked optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.MyErcDetailReason", this, 4).apply {
            addElement("detailReason", true)
            addElement("id", true)
            addElement("isSellerReason", true)
            addElement("reason", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): ErcDetailReason {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // The result of decodeSequentially is discarded, so decoding always goes through the
        // indexed loop below, which accepts elements in any order.
        beginStructure.decodeSequentially()
        // Bit mask of the elements present in the input.
        var seenMask = 0
        var id = 0
        var isSellerReason = false
        var detailReason: String? = null
        var reason: String? = null
        var hasMore = true
        while (hasMore) {
            // A return of -1 means no more elements. Any index this descriptor does not define
            // reaches the else branch and throws UnknownFieldException.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> hasMore = false
                0 -> {
                    detailReason = beginStructure.decodeStringElement(descriptor2, 0)
                    // Bits 1, 2, 4 and 8 match element indices 0 to 3. For example, input holding
                    // only id and reason yields seenMask 2 or 8 = 10.
                    seenMask = seenMask or 1
                }

                1 -> {
                    id = beginStructure.decodeIntElement(descriptor2, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    isSellerReason = beginStructure.decodeBooleanElement(descriptor2, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    reason = beginStructure.decodeStringElement(descriptor2, 3)
                    seenMask = seenMask or 8
                }

                else ->
                    throw UnknownFieldException(
                        decodeElementIndex,
                    )
            }
        }
        beginStructure.endStructure(descriptor2)
        // Strings that were absent are still null here, and seenMask lets the constructor tell
        // absent elements from present ones.
        return ErcDetailReason(seenMask, detailReason, id, isSellerReason, reason)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun serialize(
        encoder: Encoder,
        value: ErcDetailReason,
    ) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        // For example, a value with id 7 and every other field at its default encodes only id,
        // unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.detailReason != "") {
            beginStructure.encodeStringElement(descriptor2, 0, value.detailReason)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.id != 0) {
            beginStructure.encodeIntElement(descriptor2, 1, value.id)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.isSellerReason) {
            beginStructure.encodeBooleanElement(descriptor2, 2, value.isSellerReason)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.reason != "") {
            beginStructure.encodeStringElement(descriptor2, 3, value.reason)
        }
        beginStructure.endStructure(descriptor2)
    }
}
