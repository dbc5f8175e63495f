/*
 * Reads and writes NetworkQuateLinDiceRushInfo as a seven-element structure whose serial names
 * partly differ from its property names: maxEntryCount holds limitEntryCount, gameBroadCasts holds
 * userRewardBroadCasts and rewardCandidates holds prizes. serialize omits each element that equals
 * its default unless the format encodes defaults. deserialize starts every local at that same
 * default, so an omitted element comes back unchanged. childSerializers supplies the nested
 * serializers by element index, and both directions look up the two list serializers there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import network.model.NetworkUserRewardBroadCast
import serialization.cast
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkQuateLinDiceRushInfoSerializer : GeneratedSerializer<NetworkQuateLinDiceRushInfo> {

    /**
     * All seven elements are optional. Indexes 0 to 6 fix the order that childSerializers, the
     * when branches and the constructor arguments must follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkQuateLinDiceRushInfo", this, 7)
        .apply {
            addElement("entryCost", true)
            addElement("currentEntryCount", true)
            addElement("maxEntryCount", true)
            addElement("gameBroadCasts", true)
            addElement("id", true)
            addElement("remainEntryCount", true)
            addElement("rewardCandidates", true)
        }

    /**
     * Each call builds a new array with new list serializers, and serialize and deserialize each
     * call this once.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 3 and 6 hold the list serializers.
        val longSerializer = Long.serializer()
        return arrayOf(
            NetworkQuateLinEntryCostSerializer,
            longSerializer,
            longSerializer,
            ListSerializer(NetworkUserRewardBroadCast.serializer()),
            longSerializer,
            longSerializer,
            ListSerializer(NetworkQuateLinDiceRushPrizeSerializer)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkQuateLinDiceRushInfo) {
        var output = encoder
        val serialDesc = descriptor
        val elementOutput = output.beginStructure(serialDesc)
        val o2 = childSerializers()
        var o0 /*entryCost*/ = value.entryCost
        // entryCost is skipped when equal to a freshly built NetworkQuateLinEntryCost, so that
        // class's equals decides omission.
        if (elementOutput.shouldEncodeElementDefault(
                serialDesc,
                0
            ) || o0 != NetworkQuateLinEntryCost()
        ) elementOutput.encodeSerializableElement(
            serialDesc,
            0,
            NetworkQuateLinEntryCostSerializer,
            o0
        )

        var v3 /*currentEntryCount*/ = value.currentEntryCount
        // Counts default to 0, so a zero count is written only when defaults are encoded.
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 1) || v3 != 0L) elementOutput.encodeLongElement(serialDesc, 1, v3)

        val v5 /*maxEntryCount*/ = value.limitEntryCount
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 2) || v5 != 0L) elementOutput.encodeLongElement(serialDesc, 2, v5)

        // s6 is reused for prizes below. Each list is omitted when it equals an empty list under
        // List equality.
        var s6: List<*> /*gameBroadCasts*/ = value.userRewardBroadCasts
        if (elementOutput.shouldEncodeElementDefault(
                serialDesc,
                3
            ) || s6 != emptyList<Any?>()
        ) elementOutput.encodeSerializableElement(
            serialDesc,
            3, o2[3].cast<List<*>>(),
            s6
        )

        val v8 /*id*/ = value.id
        // The default for id is -1, so an id of 0 is still written.
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 4) || v8 != -1L) elementOutput.encodeLongElement(
            serialDesc,
            4,
            v8
        )

        val v10 /*remainEntryCount*/ = value.remainEntryCount
        if (elementOutput.shouldEncodeElementDefault(serialDesc, 5) || v10 != 0L) elementOutput.encodeLongElement(serialDesc, 5, v10)

        s6 = value.prizes
        if (elementOutput.shouldEncodeElementDefault(
                serialDesc,
                6
            ) || s6 != emptyList<Any?>()
        ) elementOutput.encodeSerializableElement(
            serialDesc, 6, o2[6].cast<List<*>>(), s6
        )
        // endStructure closes the structure opened by beginStructure and must come after every
        // element.
        elementOutput.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkQuateLinDiceRushInfo {
        val serialDesc = descriptor
        val elementInput = decoder.beginStructure(serialDesc)
        // Each local starts at the value serialize omits: empty lists, a fresh
        // NetworkQuateLinEntryCost, 0 for the counts and -1 for id.
        var property5: List<NetworkQuateLinDiceRushPrize> = emptyList()

        var flag = true
        var index = 0
        var list7: List<NetworkUserRewardBroadCast> = emptyList()
        var seenMask0 = 0
        var o0 = NetworkQuateLinEntryCost()
        var new1 = 0L
        var new2 = 0L
        var i3 = -1L
        var new4 = 0L
        val o2 = childSerializers()
        // -1 ends the loop, and any index outside -1 to 6 throws UnknownFieldException.
        loop@ while (flag) {
            index = elementInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> flag = false

                0 -> {
                    // The current o0 is passed as the previous value, and the decoded result
                    // replaces it.
                    o0 = elementInput.decodeSerializableElement(
                        serialDesc,
                        0,
                        NetworkQuateLinEntryCostSerializer,
                        o0
                    )
                    seenMask0 = seenMask0 or 1
                }

                1 -> {
                    new1 = elementInput.decodeLongElement(serialDesc, 1)
                    seenMask0 = seenMask0 or 2
                }

                2 -> {
                    new2 = elementInput.decodeLongElement(serialDesc, 2)
                    seenMask0 = seenMask0 or 4
                }

                3 -> {
                    // Bit 8 records gameBroadCasts; the list serializer comes from slot 3 of
                    // childSerializers.
                    list7 = elementInput.decodeSerializableElement(serialDesc, 3, o2[3].cast(), list7)
                    seenMask0 = seenMask0 or 8
                }

                4 -> {
                    i3 = elementInput.decodeLongElement(serialDesc, 4)
                    seenMask0 = seenMask0 or 16
                }

                5 -> {
                    new4 = elementInput.decodeLongElement(serialDesc, 5)
                    seenMask0 = seenMask0 or 32
                }

                6 -> {
                    property5 = elementInput.decodeSerializableElement(serialDesc, 6, o2[6].cast(), property5)
                    seenMask0 = seenMask0 or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        elementInput.endStructure(serialDesc)
        // Arguments go in element order, so new2, read from maxEntryCount, is the third argument.
        // Example: an empty structure yields a fresh entry cost, counts of 0, id -1 and two empty
        // lists.
        return NetworkQuateLinDiceRushInfo(o0, new1, new2, list7, i3, new4, property5)
    }
}
