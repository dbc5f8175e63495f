/*
 * Converts NetworkNicknameChangeCost to and from any kotlinx.serialization format as a structure
 * of four elements: amount, costType, currencyId and freeLimitTime. The file-level suppression
 * lets it implement the library's internal GeneratedSerializer and build a
 * PluginGeneratedSerialDescriptor directly. deserialize starts every field at a fixed value,
 * overwrites it for each element index the decoder reports and then builds the object; serialize
 * writes an element only when it differs from that same value or the format asks for defaults.
 * Element indices must agree across the descriptor, childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo
import serialization.InstantSerializer

/**
 * Opting in to InternalSerializationApi is needed for the internal descriptor and serializer types
 * used below.
 */
@OptIn(InternalSerializationApi::class)
object NetworkNicknameChangeCostSerializer : GeneratedSerializer<NetworkNicknameChangeCost> {
    /**
     * Element currencyId carries an RalveNo value rather than a number. The property keeps
     * that name on the wire, while the local in deserialize is called ralveNo.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "kr.landebex.solroro.core.network.main.model.NetworkNicknameChangeCost",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        // The true flag marks the element optional, which matches deserialize falling back to its
        // starting value when the element never arrives.
        addElement("amount", true)
        addElement("costType", true)
        addElement("currencyId", true)
        addElement("freeLimitTime", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), NetworkNicknameChangeCostTypeSerializer, RalveNo.serializer(), InstantSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): NetworkNicknameChangeCost {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // These starting values must equal the ones serialize compares against, or a field omitted
        // on encode would come back different on decode.
        var amount = 0L
        var costType = CostType.None
        var ralveNo = RalveNo.Solroro
        var freeLimitTime = ZeroIds.zeroId
        loop@ while (true) {
            // decodeElementIndex returns the next element present in the input, in any order, and
            // -1 when the structure is done; a repeated index simply overwrites the earlier value.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> amount = composite.decodeLongElement(descriptor, index)
                1 -> costType = composite.decodeSerializableElement(descriptor, index, NetworkNicknameChangeCostTypeSerializer, costType)
                2 -> ralveNo = composite.decodeSerializableElement(descriptor, index, RalveNo.serializer(), ralveNo)
                3 -> freeLimitTime = composite.decodeSerializableElement(descriptor, index, InstantSerializer, freeLimitTime)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the structure before
        // the object is built.
        composite.endStructure(descriptor)

        return NetworkNicknameChangeCost(amount, costType, ralveNo, freeLimitTime)
    }

    override fun serialize(encoder: Encoder, value: NetworkNicknameChangeCost) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) composite.encodeLongElement(descriptor, 0, value.amount)
        // Each field is omitted when it equals its default, such as an amount of 0, a cost type of
        // None or RalveNo.Solroro, unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.costType != CostType.None) composite.encodeSerializableElement(descriptor, 1, NetworkNicknameChangeCostTypeSerializer, value.costType)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ralveNo != RalveNo.Solroro) composite.encodeSerializableElement(descriptor, 2, RalveNo.serializer(), value.ralveNo)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.freeLimitTime != ZeroIds.zeroId) composite.encodeSerializableElement(descriptor, 3, InstantSerializer, value.freeLimitTime)
        composite.endStructure(descriptor)
    }
}
