/*
 * Reads and writes NetworkPunchProjectOrder as an eight-element structure whose wire names differ
 * from the Kotlin properties in two places: confirmRewards maps to confirmUserRewards and
 * createTime to createDateTime. deserialize collects each element into a nullable local, then
 * replaces every local that is still null with a fixed fallback. serialize skips any element equal
 * to that same fallback unless the format wants defaults. The indices 0 to 7 tie together
 * childSerializers, the addElement order and both methods, so adding or moving a field means
 * changing all four together.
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
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

@OptIn(InternalSerializationApi::class)
object ProjectOrderSerializer : GeneratedSerializer<NetworkPunchProjectOrder> {

    /**
     * Lists one serializer per descriptor element, in index order: the reward list, Instant, two
     * Longs, String, project info, order state, String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NetworkPunchProjectOrderReward.serializer()),
        InstantSerializer,
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        NetworkPunchProjectInfo.serializer(),
        ProjectOrderStateSerializer,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrder {
        val descriptor = this.descriptor

        val decoder = decoder.beginStructure(descriptor)

        var projectInfo: NetworkPunchProjectInfo? = null
        var orderNo: String? = null
        var cursor: String? = null
        var createTime: DateTime? = null
        var id: Long? = null
        var differentStateCount: Long? = null
        var state: NetworkPunchProjectOrderState? = null
        var confirmRewards: List<NetworkPunchProjectOrderReward>? = null

        while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The current value is passed to the decoder as the previous value, so a format
                // that merges repeated elements can build on it. When it is null, the element is
                // decoded fresh.
                0 -> confirmRewards = decoder.decodeSerializableElement(
                    descriptor, index, ListSerializer(NetworkPunchProjectOrderReward.serializer()), confirmRewards)

                1 -> createTime = decoder.decodeSerializableElement(
                    descriptor, index, InstantSerializer, createTime)

                // Primitive elements have no previous value to pass, so a repeated key simply
                // overwrites the earlier value.
                2 -> differentStateCount = decoder.decodeLongElement(descriptor, index)
                3 -> id = decoder.decodeLongElement(descriptor, index)
                4 -> orderNo = decoder.decodeStringElement(descriptor, index)
                5 -> projectInfo = decoder.decodeSerializableElement(
                    descriptor, index, NetworkPunchProjectInfo.serializer(), projectInfo)

                // State arrives as an integer code. ProjectOrderStateSerializer maps an unknown
                // code to Reserved, so a bad code does not fail the decode.
                6 -> state = decoder.decodeSerializableElement(
                    descriptor, index, ProjectOrderStateSerializer, state)

                7 -> cursor = decoder.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        // With the fallbacks below, an empty object yields id -1, differentStateCount 0, state
        // Reserved, empty strings and list, ZeroIds.zeroId as the creation time and a default
        // project info.
        decoder.endStructure(descriptor)
        // Missing fields fall back to the class defaults
        return NetworkPunchProjectOrder(
            projectInfo = projectInfo ?: NetworkPunchProjectInfo(),
            orderNo = orderNo ?: "",
            cursor = cursor ?: "",
            createDateTime = createTime ?: ZeroIds.zeroId,
            id = id ?: -1L,
            differentStateCount = differentStateCount ?: 0L,
            state = state ?: NetworkPunchProjectOrderState.Reserved,
            confirmUserRewards = confirmRewards ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrder) {
        val descriptor = this.descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (encoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.confirmUserRewards != emptyList<NetworkPunchProjectOrderReward>()) {
            encoder.encodeSerializableElement(
                descriptor, 0, ListSerializer(NetworkPunchProjectOrderReward.serializer()), value.confirmUserRewards)
        }
        // These checks mirror the fallbacks in deserialize. For example, an id of -1 is not
        // written when defaults are not requested, and reading it back finds no id and restores
        // -1. Changing a fallback on one side only would turn such values into something else
        // after a round trip.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.createDateTime != ZeroIds.zeroId) {
            encoder.encodeSerializableElement(
                descriptor, 1, InstantSerializer, value.createDateTime)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.differentStateCount != 0L) {
            encoder.encodeLongElement(descriptor, 2, value.differentStateCount)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.id != -1L) {
            encoder.encodeLongElement(descriptor, 3, value.id)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.orderNo != "") {
            encoder.encodeStringElement(descriptor, 4, value.orderNo)
        }
        // A new NetworkPunchProjectInfo is built on every call and compared by equals to decide
        // whether projectInfo counts as the default.
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.projectInfo != NetworkPunchProjectInfo()) {
            encoder.encodeSerializableElement(descriptor, 5, NetworkPunchProjectInfo.serializer(), value.projectInfo)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.state != NetworkPunchProjectOrderState.Reserved) {
            encoder.encodeSerializableElement(descriptor, 6, ProjectOrderStateSerializer, value.state)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 7) || value.cursor != "") {
            encoder.encodeStringElement(descriptor, 7, value.cursor)
        }
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The count 8 must equal the number of addElement calls below. The true flag marks each
     * element optional, so a missing key is not an error on read.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectOrder", this, 8
    ).apply {
        addElement("confirmRewards", true)
        addElement("createTime", true)
        addElement("differentStateCount", true)
        addElement("id", true)
        addElement("orderNo", true)
        addElement("projectInfo", true)
        addElement("state", true)
        addElement("cursor", true)
    }
}
