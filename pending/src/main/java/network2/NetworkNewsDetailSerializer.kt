/*
 * Reads and writes NetworkNewsDetail as a seven-element structure whose element order is fixed by
 * the descriptor. That order must match the index branches in deserialize, the slots of
 * childSerializers and the index arguments in serialize. Decoding loops over the element indexes
 * the format reports, keeps each value in a nullable local and records it in a bit mask, then
 * fills every element it did not read with a default. Encoding writes an element only when its
 * value differs from that same default or when the format asks for defaults, so an omitted key and
 * a default value read back the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network2

import serialization.InstantSerializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Seven elements. publishTime goes through InstantSerializer, and every other element is
 * a String or Int.
 */
public object NetworkNewsDetailSerializer : GeneratedSerializer<NetworkNewsDetail> {
    /**
     * Every element is added with optional set to true, so a missing key is not an error and
     * deserialize puts in a default instead. Reordering these calls renumbers the indexes used in
     * every method below.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkNewsDetail", this, 7).also {
            it.addElement("content", true)
            it.addElement("id", true)
            it.addElement("link", true)
            it.addElement("linkType", true)
            it.addElement("media", true)
            it.addElement("publishTime", true)
            it.addElement("title", true)
        }

    /**
     * Slots follow descriptor order, so slot n must be the serializer for element n. For example,
     * slot 5 is InstantSerializer for publishTime and slot 6 is the String serializer for title.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            InstantSerializer,
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkNewsDetail {
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        // Bit n is set once element n has been read.
        var localhasOptionals = 0
        var loc0: String? = null
        var loc1: Int? = null
        var loc2: String? = null
        var loc3: Int? = null
        var loc4: String? = null
        // Element 5 is decoded as DateTime by InstantSerializer, the same serializer as
        // slot 5 of childSerializers.
        var loc5: DateTime? = null
        var loc6: String? = null
        // Runs until decodeElementIndex returns -1, meaning the format has no more elements. Keys
        // may arrive in any order. A repeated key overwrites the earlier value, and its bit simply
        // stays set.
        while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    loc0 =
                        compositeInput.decodeStringElement(descriptor, 0)
                    localhasOptionals = localhasOptionals or 0b00000001
                }
                1 -> {
                    loc1 =
                        compositeInput.decodeIntElement(descriptor, 1)
                    localhasOptionals = localhasOptionals or 0b00000010
                }
                2 -> {
                    loc2 =
                        compositeInput.decodeStringElement(descriptor, 2)
                    localhasOptionals = localhasOptionals or 0b00000100
                }
                3 -> {
                    loc3 =
                        compositeInput.decodeIntElement(descriptor, 3)
                    localhasOptionals = localhasOptionals or 0b00001000
                }
                4 -> {
                    loc4 =
                        compositeInput.decodeStringElement(descriptor, 4)
                    localhasOptionals = localhasOptionals or 0b00010000
                }
                5 -> {
                    // The current loc5 is passed in as the previous value. It is null on the first
                    // read and holds the earlier result only if publishTime appears twice.
                    loc5 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            5,
                            InstantSerializer,
                            loc5,
                        )
                    localhasOptionals = localhasOptionals or 0b00100000
                }
                6 -> {
                    loc6 =
                        compositeInput.decodeStringElement(descriptor, 6)
                    localhasOptionals = localhasOptionals or 0b01000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after the loop ends. An index outside 0..6 throws UnknownFieldException
        // before this point. Each !! in the constructor call below is guarded by its bit, which is
        // set only after the matching local was assigned.
        compositeInput.endStructure(descriptor)
        // id and linkType default to -1, publishTime to ZeroIds.zeroId, and strings
        // to empty. Example: a body holding only title gives mask 0b1000000, so id reads back as
        // -1.
        return NetworkNewsDetail(
            content = if ((localhasOptionals and 0b00000001) == 0) "" else loc0!!,
            id = if ((localhasOptionals and 0b00000010) == 0) -1 else loc1!!,
            link = if ((localhasOptionals and 0b00000100) == 0) "" else loc2!!,
            linkType = if ((localhasOptionals and 0b00001000) == 0) -1 else loc3!!,
            media = if ((localhasOptionals and 0b00010000) == 0) "" else loc4!!,
            publishTime = if ((localhasOptionals and 0b00100000) == 0) ZeroIds.zeroId else loc5!!,
            title = if ((localhasOptionals and 0b01000000) == 0) "" else loc6!!,
        )
    }

    /**
     * Each element is written if shouldEncodeElementDefault is true for its index, as when the
     * format is set to encode defaults, or if the value differs from the default deserialize
     * supplies. Example: id = -1 with defaults off writes no id key, and decoding puts -1 back.
     */
    override fun serialize(
        encoder: Encoder,
        `value`: NetworkNewsDetail,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // content is compared with the empty string, the same value deserialize uses when bit 0 is
        // clear.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.content != "") {
            compositeOutput.encodeStringElement(descriptor, 0, value.content)
        }
        // id and linkType both compare against -1, matching the defaults chosen in deserialize for
        // bits 1 and 3.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.id != -1) {
            compositeOutput.encodeIntElement(descriptor, 1, value.id)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.link != "") {
            compositeOutput.encodeStringElement(descriptor, 2, value.link)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.linkType != -1) {
            compositeOutput.encodeIntElement(descriptor, 3, value.linkType)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.media != "") {
            compositeOutput.encodeStringElement(descriptor, 4, value.media)
        }
        // This must compare against the same ZeroIds.zeroId used in deserialize, or
        // an omitted time would read back changed.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || `value`.publishTime != ZeroIds.zeroId) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                5,
                InstantSerializer,
                value.publishTime,
            )
        }
        // title uses element index 6, the last slot, matching bit 0b01000000 in deserialize.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || `value`.title != "") {
            compositeOutput.encodeStringElement(descriptor, 6, value.title)
        }
        // Closes the structure opened above, whether or not any element was written. With defaults
        // off and every field at its default, the structure is empty.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * NetworkNewsDetail has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
