/*
 * Converts NetworkProfileBadgeItem to and from an eleven-element structure in which every element
 * is optional. Several serial names differ from the property names: desc maps to description,
 * endTime to endDateTime, image to imageUrl and imageType to type. deserialize reads elements in
 * any order into local variables and records each one in a bit mask with one bit per index. It
 * then builds the model from those variables, and an element that never appeared keeps its
 * starting value or falls back through an elvis default. serialize writes an element only when it
 * differs from the value deserialize would give for a missing key, or when the format asks for
 * defaults. The descriptor, childSerializers and both methods therefore have to change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import network.model.ProfileBadgeTypeSerializer
import network.model.ProfileBadgeType
import serialization.NullableInstantSerializer
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.encoding.CompositeEncoder

object NetworkProfileBadgeItemSerializer :
    KSerializer<NetworkProfileBadgeItem>,
    GeneratedSerializer<NetworkProfileBadgeItem> {
    /**
     * The element count of 11 must equal the number of addElement calls, and their order fixes
     * indices 0 to 10, which are the same indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.main.model.NetworkProfileBadgeItem",
        this,
        11
    ).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("desc", true)
        addElement("effect", true)
        addElement("endTime", true)
        addElement("image", true)
        addElement("imageType", true)
        addElement("isActive", true)
        addElement("isNew", true)
        addElement("isRelease", true)
        addElement("cursor", true)
    }

    /**
     * Order follows the descriptor: index 3 uses the badge effect serializer, index 4 the nullable
     * instant serializer and index 6 ProfileBadgeTypeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            NetworkProfileBadgeEffectSerializer,
            NullableInstantSerializer,
            StringSerializer,
            ProfileBadgeTypeSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkProfileBadgeItem {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var elementIndex = 0
        // Bit mask of the elements read; absent ones take the model's defaults.
        var tmpIndex = 0
        // Starting values stand for absent elements: id -1, and a null one takes the model's default.
        var tmp0_id = -1L
        var tmp1_name: String? = null
        var tmp2_desc: String? =
            null
        var tmp3_effect: NetworkProfileBadgeEffect? = null
        var tmp4_endTime: DateTime? = null
        var tmp5_image: String? =
            null
        var tmp6_imageType: ProfileBadgeType? = null
        // The three flags start false, which is also the value serialize treats as the default and
        // leaves out.
        var tmp7_isActive = false
        var tmp8_isNew = false
        var tmp9_isRelease = false
        var tmp10_cursor: String? =
            null
        while (true) {
            // Each pass handles one element present in the input; -1 ends the loop, and an index
            // outside 0 to 10 throws UnknownFieldException.
            elementIndex = input.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                break
            }

            when (elementIndex) {
                0 -> {
                    tmp0_id = input.decodeLongElement(descriptor, 0)
                    tmpIndex = tmpIndex or 1
                }

                1 -> {
                    tmp1_name = input.decodeStringElement(descriptor, 1)
                    tmpIndex = tmpIndex or (1 shl 1)
                }

                2 -> {
                    tmp2_desc = input.decodeStringElement(descriptor, 2)
                    tmpIndex = tmpIndex or (1 shl 2)
                }

                3 -> {
                    tmp3_effect = input.decodeSerializableElement(
                        descriptor,
                        3,
                        NetworkProfileBadgeEffectSerializer,
                        tmp3_effect
                    )
                    tmpIndex = tmpIndex or (1 shl 3)
                }

                4 -> {
                    // endTime may be null both in the input and in the model, so it is decoded
                    // with the nullable variant and may stay null after a successful read.
                    tmp4_endTime = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        NullableInstantSerializer,
                        tmp4_endTime
                    )
                    tmpIndex = tmpIndex or (1 shl 4)
                }

                5 -> {
                    tmp5_image = input.decodeStringElement(descriptor, 5)
                    tmpIndex = tmpIndex or (1 shl 5)
                }

                6 -> {
                    // A missing imageType stays null here and becomes ProfileBadgeType.Badge1x1
                    // when the model is built.
                    tmp6_imageType = input.decodeSerializableElement(
                        descriptor,
                        6,
                        ProfileBadgeTypeSerializer,
                        tmp6_imageType
                    )
                    tmpIndex = tmpIndex or (1 shl 6)
                }

                7 -> {
                    tmp7_isActive = input.decodeBooleanElement(descriptor, 7)
                    tmpIndex = tmpIndex or (1 shl 7)
                }

                8 -> {
                    tmp8_isNew = input.decodeBooleanElement(descriptor, 8)
                    tmpIndex = tmpIndex or (1 shl 8)
                }

                9 -> {
                    tmp9_isRelease = input.decodeBooleanElement(descriptor, 9)
                    tmpIndex = tmpIndex or (1 shl 9)
                }

                10 -> {
                    tmp10_cursor = input.decodeStringElement(descriptor, 10)
                    // Example: input with only id and isNew sets bits 0 and 8, so the mask is 1 +
                    // 256 = 257.
                    tmpIndex = tmpIndex or (1 shl 10)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        input.endStructure(descriptor)
        // The mask is not consulted here: a missing id stays -1, the missing flags stay false,
        // endDateTime stays null and the other missing elements take their elvis defaults.
        return NetworkProfileBadgeItem(
            id = tmp0_id,
            name = tmp1_name ?: "",
            description = tmp2_desc ?: "",
            effect = tmp3_effect ?: NetworkProfileBadgeEffect(),
            endDateTime = tmp4_endTime,
            imageUrl = tmp5_image ?: "",
            type = tmp6_imageType ?: ProfileBadgeType.Badge1x1,
            isActive = tmp7_isActive,
            isNew = tmp8_isNew,
            isRelease = tmp9_isRelease,
            cursor = tmp10_cursor ?: ""
        )
    }

    /**
     * Every check below mirrors the fallback used in deserialize, so leaving out an element and
     * decoding it again yields the same property value.
     */
    override fun serialize(encoder: Encoder, value: NetworkProfileBadgeItem) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)

        // Elements equal to their defaults are written only when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            (output as CompositeEncoder).encodeLongElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            (output as CompositeEncoder).encodeStringElement(descriptor, 1, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != "") {
            (output as CompositeEncoder).encodeStringElement(descriptor, 2, value.description)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.effect != NetworkProfileBadgeEffect()) {
            (output as CompositeEncoder).encodeSerializableElement(
                descriptor,
                3,
                NetworkProfileBadgeEffectSerializer,
                value.effect
            )
        }
        // A null end time is left out by default; when it is written, the nullable serializer
        // carries the null.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.endDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, NullableInstantSerializer, value.endDateTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.imageUrl != "") {
            (output as CompositeEncoder).encodeStringElement(descriptor, 5, value.imageUrl)
        }
        // Badge1x1 is the default that deserialize assumes, so only other types are written unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.type != ProfileBadgeType.Badge1x1) {
            (output as CompositeEncoder).encodeSerializableElement(
                descriptor,
                6,
                ProfileBadgeTypeSerializer,
                value.type
            )
        }
        // Each flag is written only when true, because a missing flag decodes as false.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.isActive) {
            (output as CompositeEncoder).encodeBooleanElement(descriptor, 7, value.isActive)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.isNew) {
            (output as CompositeEncoder).encodeBooleanElement(descriptor, 8, value.isNew)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isRelease) {
            (output as CompositeEncoder).encodeBooleanElement(descriptor, 9, value.isRelease)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.cursor != "") {
            (output as CompositeEncoder).encodeStringElement(descriptor, 10, value.cursor)
        }


        // Closes the structure after all elements have been written.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

}
