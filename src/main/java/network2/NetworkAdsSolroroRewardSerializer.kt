/*
 * Converts NetworkAdsSolroroReward to and from the structured form of kotlinx.serialization, under
 * the keys "opt", "opt2" and "rewards". serialize writes an element only when the encoder asks for
 * defaults or the value differs from its default, so a value with two empty strings and an empty
 * list can come out as an empty object. deserialize reads keys in whatever order the decoder
 * reports them, records each one seen as a bit in a mask, and hands the mask with the read values
 * to the class's constructor. The list serializer for rewards is taken from slot 2 of
 * NetworkAdsSolroroReward.`$childSerializers`, and childSerializers returns that same entry.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkAdsSolroroRewardSerializer : GeneratedSerializer<NetworkAdsSolroroReward> {
    /**
     * Three elements, all optional, whose index order is shared by serialize, deserialize and
     * childSerializers: 0 is count written as "opt", 1 is limit written as "opt2", and 2 is
     * rewards.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkAdsSolroroReward", this, 3).apply {
        addElement("opt", isOptional = true)
        addElement("opt2", isOptional = true)
        addElement("rewards", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: NetworkAdsSolroroReward) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.count != "") {
            output.encodeStringElement(descriptor, 0, value.count)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.limit != "") {
            output.encodeStringElement(descriptor, 1, value.limit)
        }
        // The list is compared by equality with a fresh empty list, so any list holding at least
        // one reward is written even when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.rewards != emptyList<NetworkAdReward>()) {
            output.encodeSerializableElement(descriptor, 2, NetworkAdsSolroroReward.`$childSerializers`[2] as KSerializer<List<NetworkAdReward>>, value.rewards as List<NetworkAdReward>)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): NetworkAdsSolroroReward {
        val input = decoder.beginStructure(descriptor)
        val cached = NetworkAdsSolroroReward.`$childSerializers`
        input.decodeSequentially()
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: List<NetworkAdReward>? = null
        var index: Int
        while (true) {
            // The decoder returns the index of the next present element, or -1 when the object
            // ends; any index outside 0..2 ends decoding with UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    // The previous local2 is passed in, so if the key repeats, the serializer
                    // receives the list decoded so far.
                    local2 = input.decodeSerializableElement(descriptor, 2, cached[2] as KSerializer<List<NetworkAdReward>?>, local2)
                    bitMask0 = bitMask0 or 0b00000100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only "opt2" and "rewards" leaves local0 null and gives a mask of
        // 0b110 = 6, which tells the constructor which arguments were read.
        return NetworkAdsSolroroReward(bitMask0, local0, local1, local2)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val cached = NetworkAdsSolroroReward.`$childSerializers`
        // The order matches the descriptor: two string serializers, then the list serializer from
        // slot 2 of the shared array.
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, cached[2])
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
