/*
 * Converts NetworkLevelUp, a level number plus a list of currency amounts, to and from
 * kotlinx.serialization formats. The list serializer is not built here; it is taken from slot 1 of
 * the model's own childSerializers array. serialize, deserialize and childSerializers all share
 * that slot. On the wire the list is keyed "currencies", while the model property read during
 * encoding is currencyAmounts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import app.network.model.NetworkCurrencyAmount
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkLevelUpSerializer : GeneratedSerializer<NetworkLevelUp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkLevelUp", this, 2)
            .also {
                it.addElement("level", true)
                it.addElement("currencies", true)
            }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkLevelUp) {
        val serialDesc = descriptor
        val output_ = encoder.beginStructure(serialDesc)
        // level is skipped when it is 0, and currencyAmounts when it equals an empty list, unless
        // defaults are requested. Because list equality compares elements, any empty List counts
        // as equal here.
        if (output_.shouldEncodeElementDefault(serialDesc, 0) || value.level != 0)
            output_.encodeIntElement(serialDesc, 0, value.level)
        if (output_.shouldEncodeElementDefault(serialDesc, 1) || value.currencyAmounts != emptyList<NetworkCurrencyAmount>())
            output_.encodeSerializableElement(serialDesc, 1, NetworkLevelUp.childSerializers[1] as KSerializer<List<NetworkCurrencyAmount>>, value.currencyAmounts as List<NetworkCurrencyAmount>)
        output_.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkLevelUp {
        val input_ = decoder.beginStructure(descriptor)
        // Read once before the loop. Slot 1 is the list serializer, and its result is cast back to
        // List<NetworkCurrencyAmount>? after decoding. The current list is passed as the previous
        // value in case the key repeats.
        val childSerializers = NetworkLevelUp.childSerializers
        input_.decodeSequentially()
        var tmp1_currencies: List<NetworkCurrencyAmount>? = null
        var done0 = false
        var tmp0_level: Int = 0
        var set0: Int = 0
        while (!done0) {
            val index = input_.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done0 = true
                0 -> {
                    tmp0_level = input_.decodeIntElement(descriptor, 0)
                    set0 = set0 or 0b1
                }
                1 -> {
                    tmp1_currencies = input_.decodeSerializableElement(descriptor, 1, childSerializers[1], tmp1_currencies) as List<NetworkCurrencyAmount>?
                    set0 = set0 or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input_.endStructure(descriptor)
        // Mask bit 0 stands for level and bit 1 for currencies, so input carrying only currencies
        // gives set0 = 2 while tmp0_level is still 0.
        return NetworkLevelUp(set0,tmp0_level,tmp1_currencies)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = NetworkLevelUp.childSerializers
        return arrayOf<KSerializer<*>>(Int.serializer(), childSerializers[1])
    }
}
