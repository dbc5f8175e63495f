/*
 * Encodes and decodes NetworkQuateLin by hand for kotlinx.serialization, and the file-wide
 * suppressions let it use the library's internal serializers such as LongSerializer and
 * StringSerializer. The descriptor from init fixes ten element names and indexes. deserialize
 * reads elements into typed locals in whatever order decodeElementIndex yields them, then builds
 * the model, swapping null locals for default objects. serialize walks the same indexes and leaves
 * out any element equal to the model's default. Each element left out decodes back to the very
 * value it was left out for, so with defaults off a round trip rebuilds an equal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.NetworkUserReward

/**
 * Reads and writes NetworkQuateLin as ten optional elements. The index order in childSerializers,
 * the decode branches and the descriptor names must match one another.
 */
@OptIn(InternalSerializationApi::class)
internal object NetworkQuateLinSerializer : GeneratedSerializer<NetworkQuateLin> {
    /**
     * Set in init and read by every method below. Its element indexes 0 to 9 are the ones the when
     * branches and the encode calls use.
     */
    override val descriptor: SerialDescriptor

    /**
     * deserialize and serialize here don't call this; they name the same serializers directly, so
     * keep both in step when an element changes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkUserReward.serializer(),
            NetworkQuateLinEntryCostSerializer,
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            LongSerializer,
            StringSerializer,
            LongSerializer,
            NetworkQuateLinCategoryTypeSerializer,
            IntSerializer
        )
    }

    /**
     * The whole read sits between beginStructure and endStructure, and endStructure must come
     * after the loop so the decoder can finish the object.
     */
    override fun deserialize(decoder: Decoder): NetworkQuateLin {
        val composite = decoder.beginStructure(descriptor)
        // Locals start at zero, false, -1 or null. Absent keys keep these values, and a null takes
        // the model's default.
        var bestReward: NetworkUserReward? = null
        var entryCost: NetworkQuateLinEntryCost? = null
        var currentEntryCount = 0L
        var maxEntryCount = 0L
        var hasInfoPopup = false
        // id starts at -1, the same value serialize treats as the default for id, so an absent id
        // reads back as -1.
        var id = -1L
        var name: String? = null
        var remainEntryCount = 0L
        var category: NetworkQuateLinCategoryType? = null
        var view_order = 0
        var hasNextElement = true
        var index = 0
        while (hasNextElement) {
            // Each branch stores one element by its index. -1 (CompositeDecoder.DECODE_DONE) ends
            // the loop, and any other index throws UnknownFieldException.
            when (val idx = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The value read so far is passed as previousValue, so a repeated key hands
                    // the earlier object to the decoder.
                    bestReward = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        NetworkUserReward.serializer(),
                        bestReward
                    )
                    index = index or 0b1
                }

                1 -> {
                    entryCost = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkQuateLinEntryCostSerializer,
                        entryCost
                    )
                    index = index or 0b10
                }

                2 -> {
                    currentEntryCount = composite.decodeLongElement(descriptor, 2)
                    index = index or 0b100
                }

                3 -> {
                    maxEntryCount = composite.decodeLongElement(descriptor, 3)
                    index = index or 0b1000
                }

                4 -> {
                    hasInfoPopup = composite.decodeBooleanElement(descriptor, 4)
                    index = index or 0b10000
                }

                5 -> {
                    id = composite.decodeLongElement(descriptor, 5)
                    index = index or 0b100000
                }

                6 -> {
                    name = composite.decodeStringElement(descriptor, 6)
                    index = index or 0b1000000
                }

                7 -> {
                    remainEntryCount = composite.decodeLongElement(descriptor, 7)
                    index = index or 0b10000000
                }

                8 -> {
                    category = composite.decodeSerializableElement(
                        descriptor,
                        8,
                        NetworkQuateLinCategoryTypeSerializer,
                        category
                    )
                    index = index or 0b100000000
                }

                9 -> {
                    view_order = composite.decodeIntElement(descriptor, 9)
                    index = index or 0b1000000000
                }

                -1 -> hasNextElement = false
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Descriptor names and model properties differ in three places: bestReward feeds
        // bestUserReward, maxEntryCount feeds limitEntryCount, and type feeds category.
        return NetworkQuateLin(
            bestUserReward = bestReward ?: NetworkUserReward(),
            entryCost = entryCost ?: NetworkQuateLinEntryCost(),
            currentEntryCount = currentEntryCount,
            limitEntryCount = maxEntryCount,
            hasInfoPopup = hasInfoPopup,
            id = id,
            name = name ?: "",
            remainEntryCount = remainEntryCount,
            category = category ?: NetworkQuateLinCategoryType.Casual,
            viewOrder = view_order
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkQuateLin) {
        val composite = encoder.beginStructure(descriptor)
        // Elements equal to their defaults are skipped unless the format encodes defaults. Nested
        // objects are compared with a freshly built default instance.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.bestUserReward != NetworkUserReward()) {
            composite.encodeSerializableElement(
                descriptor,
                0,
                NetworkUserReward.serializer(),
                value.bestUserReward
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.entryCost != NetworkQuateLinEntryCost()) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                NetworkQuateLinEntryCostSerializer,
                value.entryCost
            )
        }
        // Example: with defaults off, a value that differs from the defaults only in
        // currentEntryCount = 2 and viewOrder = 5 writes just those two elements.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.currentEntryCount != 0L) {
            composite.encodeLongElement(descriptor, 2, value.currentEntryCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.limitEntryCount != 0L) {
            composite.encodeLongElement(descriptor, 3, value.limitEntryCount)
        }
        // A Boolean's default is false, so only true is written when defaults are off.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.hasInfoPopup) {
            composite.encodeBooleanElement(descriptor, 4, value.hasInfoPopup)
        }
        // The default for id is -1, not 0, matching its starting value in deserialize, so an id of
        // 0 is written.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 5, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.name != "") {
            composite.encodeStringElement(descriptor, 6, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.remainEntryCount != 0L) {
            composite.encodeLongElement(descriptor, 7, value.remainEntryCount)
        }
        // Compared by reference against Casual, the same fallback deserialize uses for a missing
        // type.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.category !== NetworkQuateLinCategoryType.Casual) {
            composite.encodeSerializableElement(
                descriptor,
                8,
                NetworkQuateLinCategoryTypeSerializer,
                value.category
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.viewOrder != 0) {
            composite.encodeIntElement(descriptor, 9, value.viewOrder)
        }
        composite.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val s = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkQuateLin",
            this,
            10
        )
        // These names are the serial keys, and their order sets indexes 0 to 9. Passing true marks
        // each one optional, so missing keys fall back to defaults. The 10 above must equal the
        // number of addElement calls.
        s.addElement("bestReward", true)
        s.addElement("entryCost", true)
        s.addElement("currentEntryCount", true)
        s.addElement("maxEntryCount", true)
        s.addElement("hasInfoPopup", true)
        s.addElement("id", true)
        s.addElement("name", true)
        s.addElement("remainEntryCount", true)
        s.addElement("type", true)
        s.addElement("viewOrder", true)
        descriptor = s
    }
}
