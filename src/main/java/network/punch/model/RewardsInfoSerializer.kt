/*
 * Reads and writes NetworkPunchProjectRewardsInfo as a four-element structure: currency code,
 * free-delivery info, project info and reward list, at indices 0 to 3. deserialize starts each
 * local at its default and lets decoded elements overwrite it, so any element that is absent keeps
 * its default. serialize leaves out elements equal to those same defaults unless the format asks
 * for them, which keeps a round trip stable. childSerializers, the descriptor and both methods
 * must agree on the index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RewardsInfoSerializer : GeneratedSerializer<NetworkPunchProjectRewardsInfo> {

    /**
     * Index 1 uses FreeDeliveryInfoSerializer rather than the class's own serializer, so the shape
     * of that element is whatever that object defines.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        FreeDeliveryInfoSerializer,
        NetworkPunchProjectInfo.serializer(),
        ListSerializer(NetworkPunchProjectReward.serializer()),
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectRewardsInfo {
        val descriptor = this.descriptor

        // Each local holds the value the constructor gets when its element is missing. An empty
        // input object therefore yields "", a default free-delivery info, a default project info
        // and no rewards.
        var fiatCurrencyCode = ""
        var freeDeliveryInfo = NetworkPunchProjectFreeDeliveryInfo()
        var projectInfo = NetworkPunchProjectInfo()
        var rewards: List<NetworkPunchProjectReward> = emptyList()

        val decoder = decoder.beginStructure(descriptor)

        while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> fiatCurrencyCode = decoder.decodeStringElement(descriptor, index)
                // The current local is passed as the previous value, so a format that merges
                // repeated elements builds on the default instance or on an earlier read.
                1 -> freeDeliveryInfo = decoder.decodeSerializableElement(
                    descriptor, index, FreeDeliveryInfoSerializer, freeDeliveryInfo)

                2 -> projectInfo = decoder.decodeSerializableElement(descriptor, index, NetworkPunchProjectInfo.serializer(), projectInfo)
                3 -> rewards = decoder.decodeSerializableElement(
                    descriptor, index, ListSerializer(NetworkPunchProjectReward.serializer()), rewards)

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return NetworkPunchProjectRewardsInfo(
            fiatCurrencyCode = fiatCurrencyCode,
            freeDeliveryInfo = freeDeliveryInfo,
            projectInfo = projectInfo,
            rewards = rewards)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectRewardsInfo) {
        val descriptor = this.descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.fiatCurrencyCode != "") {
            encoder.encodeStringElement(descriptor, 0, value.fiatCurrencyCode)
        }
        // A nested object counts as the default when it equals a newly built instance; one that
        // differs in any property compared by equals is written.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.freeDeliveryInfo != NetworkPunchProjectFreeDeliveryInfo()) {
            encoder.encodeSerializableElement(descriptor, 1, FreeDeliveryInfoSerializer, value.freeDeliveryInfo)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.projectInfo != NetworkPunchProjectInfo()) {
            encoder.encodeSerializableElement(descriptor, 2, NetworkPunchProjectInfo.serializer(), value.projectInfo)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.rewards != emptyList<NetworkPunchProjectReward>()) {
            encoder.encodeSerializableElement(
                descriptor, 3, ListSerializer(NetworkPunchProjectReward.serializer()), value.rewards)
        }
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Four elements, each marked optional with true, so a missing key is not an error on read. The
     * count passed here must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectRewardsInfo", this, 4
    ).apply {
        addElement("fiatCurrencyCode", true)
        addElement("freeDeliveryInfo", true)
        addElement("projectInfo", true)
        addElement("rewards", true)
    }
}
