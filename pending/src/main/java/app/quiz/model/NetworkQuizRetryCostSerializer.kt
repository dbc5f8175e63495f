/*
 * Converts NetworkQuizRetryCost to and from a four-key structure for kotlinx.serialization.
 * deserialize reads keys in whatever order the decoder reports them, records each one in a bit
 * mask, and hands the values plus the mask to the NetworkQuizRetryCost constructor. serialize
 * writes a key only when the format asks for defaults or the value differs from its default. The
 * starting values in deserialize equal the values serialize leaves out, so an omitted key decodes
 * back to the same value.
 */
package app.quiz.model

import network.model.RalveNo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import screen.BaseScreenEncoder

public object NetworkQuizRetryCostSerializer : GeneratedSerializer<NetworkQuizRetryCost> {
    /**
     * Element order fixes the indices: costType is 0, currencyId is 1, amount is 2, hasAdPass is
     * 3. The wire key currencyId maps to the property ralveNo, and the key comes only from
     * this descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizRetryCost",
        this, 4).apply {
            addElement("costType", true)
            addElement("currencyId", true)
            addElement("amount", true)
            addElement("hasAdPass", true)
        }

    /**
     * Position n pairs with element n of the descriptor, so reordering this array without
     * reordering the addElement calls mismatches keys and types; index 1 uses RalveNo.serializer()
     * for the currencyId key.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkQuizCostTypeSerializer,
        RalveNo.serializer(),
        LongSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkQuizRetryCost {
            val local0 = descriptor
              val local5 = decoder.beginStructure(
                local0
            )
            // These starting values stand for keys the input leaves out: Free, Solroro, 0 and
            // false, the same values serialize omits.
            var value_0_0: NetworkQuizCostType = NetworkQuizCostType.Free
              var value_1_0: RalveNo = RalveNo.Solroro
              var value_2_0 = 0L
              var value_3_0 = false
              // Bits 0x1, 0x2, 0x4 and 0x8 are set when index 0, 1, 2 and 3 is read; input holding
              // only amount and hasAdPass ends with mask 0xC.
              var state_0_0 = 0
              loop@ while (true) {
                val local10 = local5.decodeElementIndex(
                    descriptor
                )
                when (local10) {
                    0 -> {
                        // The current value is passed as the previous value; if the key repeats,
                        // the result of the later read is kept and the bit stays set.
                        value_0_0 = local5.decodeSerializableElement(
                        local0, local10, NetworkQuizCostTypeSerializer, value_0_0
                    )
                    state_0_0 = state_0_0 or 0x1}
                    1 -> {
                        value_1_0 = local5.decodeSerializableElement(
                        local0, local10, RalveNo.serializer(), value_1_0
                    )
                    state_0_0 = state_0_0 or 0x2}
                    2 -> {
                        value_2_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x4}
                    3 -> {
                        value_3_0 = local5.decodeBooleanElement(local0, local10)
                    state_0_0 = state_0_0 or 0x8}
                    // DECODE_DONE ends the loop; any index outside 0 to 3 throws
                    // UnknownFieldException before endStructure runs.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(local10)
                }
              }
              local5.endStructure(local0)
              return NetworkQuizRetryCost(
                state_0_0,
                value_0_0,
                value_1_0,
                value_2_0,
                value_3_0,
                null
            )
        
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizRetryCost) {
            val local0 = descriptor
              val local3 = encoder.beginStructure(
                local0
            )
            // The check uses identity (!==), so only the very Free instance counts as default.
            // Example: with a format that does not encode defaults, a cost of Free, Solroro, 5 and
            // false writes only amount.
            if (local3.shouldEncodeElementDefault(descriptor, 0) || value.costType !== NetworkQuizCostType.Free) {
                (local3 as BaseScreenEncoder).encodeSerializableElement<NetworkQuizCostType>(local0, 0, NetworkQuizCostTypeSerializer, value.costType)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 1) || value.ralveNo !== RalveNo.Solroro) {
                (local3 as BaseScreenEncoder).encodeSerializableElement<RalveNo>(local0, 1, RalveNo.serializer(), value.ralveNo)
            }
              if (local3.shouldEncodeElementDefault(descriptor, 2) || value.amount != 0L) {
                (local3 as BaseScreenEncoder).encodeLongElement(local0, 2, value.amount)
            }
              // hasAdPass is written when true or when defaults are requested; false is the
              // omitted default.
              if (local3.shouldEncodeElementDefault(descriptor, 3) || value.hasAdPass) {
                (local3 as BaseScreenEncoder).encodeBooleanElement(local0, 3, value.hasAdPass)
            }
              local3.endStructure(local0)
        
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
