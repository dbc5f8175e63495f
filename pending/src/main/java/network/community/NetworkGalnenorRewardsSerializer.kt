@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes NetworkGalnenorRewards as one object that holds a single element.
 */
object NetworkGalnenorRewardsSerializer : GeneratedSerializer<NetworkGalnenorRewards> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkGalnenorRewards", this, 1).apply {
            // The key is galnenorRewardsCount even though the property is galnenorRewards. Input is
            // matched on this key, not on the property name.
            addElement("galnenorRewardsCount", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkGalnenorRewards) {
        with(encoder.beginStructure(descriptor)) {
            // The element is left out when it equals a default-constructed
            // NetworkGalnenorRewardsCount.
            if (shouldEncodeElementDefault(descriptor, 0) || value.galnenorRewards != NetworkGalnenorRewardsCount()) encodeSerializableElement(descriptor, 0, NetworkGalnenorRewardsCountSerializer, value.galnenorRewards)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorRewards {
        // bit mask of the elements read from the input
        var seen0 = 0
        var seen1 = true
        var local0: NetworkGalnenorRewardsCount? = null
        with(decoder.beginStructure(descriptor)) {
            decodeSequentially()
            while (seen1) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> seen1 = false
                    // Bit 0x1 marks the element as read. Without it the constructor gets a null
                    // value with a mask of 0.
                    0 -> { local0 = decodeSerializableElement(descriptor, 0, NetworkGalnenorRewardsCountSerializer, local0); seen0 = seen0 or 0x1 }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            return NetworkGalnenorRewards(seen0, local0)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkGalnenorRewardsCountSerializer)
}
