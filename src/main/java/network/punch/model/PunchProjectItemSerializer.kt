/*
 * Hand-written kotlinx.serialization serializer for NetworkPunchProjectItem with eleven optional
 * elements. The descriptor fixes each element's serial name and index, and childSerializers lists
 * the serializer for each index in the same order. Deserialize and serialize switch on those same
 * indices. Missing elements decode to fixed fallbacks, and serialize omits a field equal to its
 * fallback unless the encoder asks for defaults, so an omitted field reads back unchanged. Several
 * serial names differ from property names; for example, celebName is stored in artistName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object PunchProjectItemSerializer : GeneratedSerializer<NetworkPunchProjectItem> {

    /**
     * Adding elements in this order assigns indices 0 to 10, so renumbering one means changing
     * childSerializers, the decode branches and the serialize indices together; the count 11 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectItem", this, 11
    ).apply { addElement("celebName", isOptional = true); addElement("endTime", isOptional = true); addElement("endType", isOptional = true); addElement("goalType", isOptional = true); addElement("id", isOptional = true); addElement("progressRate", isOptional = true); addElement("startTime", isOptional = true); addElement("state", isOptional = true); addElement("subTitle", isOptional = true); addElement("thumbnail", isOptional = true); addElement("title", isOptional = true) }

    /**
     * Entry i is the serializer for descriptor element i and must match the serializer used when
     * decoding and encoding that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantSerializer,
        EndTypeSerializer,
        NetworkPunchProjectGoalTypeSerializer,
        Long.serializer(),
        Long.serializer(),
        InstantSerializer,
        PunchProjectStateSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    /**
     * The NetworkPunchProjectItem constructor below takes its arguments by position, so their
     * order must follow its parameter order.
     */
    override fun deserialize(decoder: Decoder): NetworkPunchProjectItem {
        // Example: input holding only title "A" then id 7 yields index 10 then 4, giving title A,
        // id 7, progressRate 0, empty strings, ZeroIds.zeroId for both times, EndType.Fund,
        // GoalType.Quantity and ProjectState.Waiting.
        return decoder.decodeStructure(descriptor) {
            var celebName: String? = null
            var endTime: Instant? = null
            var endType: EndType? = null
            var goalType: GoalType? = null
            // id and progressRate hold their fallbacks directly, -1 and 0, which serialize also
            // treats as the values to omit; the two places must change together.
            var id: Long = -1
            var progressRate: Long = 0
            var startTime: Instant? = null
            var state: ProjectState? = null
            var subTitle: String? = null
            var thumbnail: String? = null
            var title: String? = null
            // Elements arrive in input order, not index order; the loop ends only when the decoder
            // reports DECODE_DONE.
            while (true) {
                // An index outside 0..10 falls to the else branch and throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> celebName = decodeStringElement(descriptor, index)
                    1 -> endTime = decodeSerializableElement(descriptor, index, InstantSerializer, endTime)
                    2 -> endType = decodeSerializableElement(descriptor, index, EndTypeSerializer, endType)
                    3 -> goalType = decodeSerializableElement(descriptor, index, NetworkPunchProjectGoalTypeSerializer, goalType)
                    4 -> id = decodeLongElement(descriptor, index)
                    5 -> progressRate = decodeLongElement(descriptor, index)
                    6 -> startTime = decodeSerializableElement(descriptor, index, InstantSerializer, startTime)
                    7 -> state = decodeSerializableElement(descriptor, index, PunchProjectStateSerializer, state)
                    8 -> subTitle = decodeStringElement(descriptor, index)
                    9 -> thumbnail = decodeStringElement(descriptor, index)
                    10 -> title = decodeStringElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Missing optional elements fall back to the model's defaults
            NetworkPunchProjectItem(
                celebName ?: "",
                endTime ?: ZeroIds.zeroId,
                endType ?: EndType.Fund,
                goalType ?: GoalType.Quantity,
                id,
                progressRate,
                startTime ?: ZeroIds.zeroId,
                state ?: ProjectState.Waiting,
                subTitle ?: "",
                thumbnail ?: "",
                title ?: "",
            )
        }
    }

    /**
     * Writes elements in index order, each only when shouldEncodeElementDefault allows defaults or
     * the value differs from the fallback deserialize uses.
     */
    override fun serialize(encoder: Encoder, value: NetworkPunchProjectItem) {
        encoder.encodeStructure(descriptor) {
            // Example: with defaults not requested, an item whose only non-fallback values are id
            // 7 and title A writes just elements 4 and 10, which deserialize turns back into the
            // same field values.
            if (shouldEncodeElementDefault(descriptor, 0) || value.artistName != "") {
                encodeStringElement(descriptor, 0, value.artistName)
            }
            // Instants are compared against ZeroIds.zeroId, the same value deserialize
            // substitutes, so an endDateTime equal to that fallback is omitted.
            if (shouldEncodeElementDefault(descriptor, 1) || value.endDateTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 1, InstantSerializer, value.endDateTime)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.endType != EndType.Fund) {
                encodeSerializableElement(descriptor, 2, EndTypeSerializer, value.endType)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.goalType != GoalType.Quantity) {
                encodeSerializableElement(descriptor, 3, NetworkPunchProjectGoalTypeSerializer, value.goalType)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.id != -1L) {
                encodeLongElement(descriptor, 4, value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.progressRate != 0L) {
                encodeLongElement(descriptor, 5, value.progressRate)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.startDateTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 6, InstantSerializer, value.startDateTime)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.state != ProjectState.Waiting) {
                encodeSerializableElement(descriptor, 7, PunchProjectStateSerializer, value.state)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.subTitle != "") {
                encodeStringElement(descriptor, 8, value.subTitle)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.thumbnailUrl != "") {
                encodeStringElement(descriptor, 9, value.thumbnailUrl)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.title != "") {
                encodeStringElement(descriptor, 10, value.title)
            }
        }
    }
}
