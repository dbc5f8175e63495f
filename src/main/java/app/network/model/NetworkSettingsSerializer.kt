/*
 * Serializes NetworkSettings: a home logo, three popup image strings, an artist inquiry category
 * number and a list of ad settings, under six optional wire keys. Decoding reads whichever keys
 * arrive, by index, into locals that start at defaults, then constructs NetworkSettings once the
 * structure ends. Encoding skips each value equal to its default unless the format requests
 * defaults. The ad settings serializer is taken from NetworkSettings.serializers at index 5 in
 * every method, so that table and this descriptor must agree on positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkSettingsSerializer : GeneratedSerializer<NetworkSettings> {
    /**
     * Six elements in wire order; each true flag makes the key optional, and each position is the
     * index used by decode and encode below.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkSettings",
            NetworkSettingsSerializer,
            6
        ).apply {
            addElement("homeLogo", true)
            // The wire key "galnenorPopupImage" is read into and written from votePopupImageUrl.
            addElement("galnenorPopupImage", true)
            addElement("artistInquiryCategory", true)
            addElement("attendancePopupImage", true)
            // The wire key "adPopupImage" is read into and written from adRewardPopupImage.
            addElement("adPopupImage", true)
            addElement("adSettings", true)
        }

    /**
     * Only position 5 comes from NetworkSettings.serializers; the !! and value access require that
     * entry to be non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = NetworkSettings.serializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            childSerializers[5]!!.value,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkSettings {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val childSerializers = NetworkSettings.serializers
        var reading = true
        // Starts at 0, but the constructor receives -1 when bit value 4 is unset, so a missing key
        // yields -1 rather than 0.
        var artistInquiryCategory = 0
        // Bit values 1, 2, 4, 8, 16 and 32 mark elements 0 through 5 as read; only bit value 4
        // changes the result.
        var seenMask = 0
        var homeLogo = ""
        var votePopupImageUrl = ""
        var attendancePopupImage = ""
        var adRewardPopupImage = ""
        // Null until "adSettings" arrives; the return substitutes an empty list.
        var adSettings: List<Any>? = null
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    homeLogo = input.decodeStringElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    votePopupImageUrl = input.decodeStringElement(desc, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    artistInquiryCategory = input.decodeIntElement(desc, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    attendancePopupImage = input.decodeStringElement(desc, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    adRewardPopupImage = input.decodeStringElement(desc, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    // The index 5 serializer is cast to a List serializer here, and the finished
                    // list is cast to List<NetworkAdSetting> in the return.
                    adSettings = input.decodeSerializableElement(
                        desc,
                        5,
                        childSerializers[5]!!.value as KSerializer<List<Any>>,
                        adSettings,
                    )
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object before the result is built; for example, a payload with only homeLogo
        // gives empty image strings, category -1 and an empty ad list.
        input.endStructure(desc)
        // Fields that did not arrive keep the defaults they were read into.
        @Suppress("UNCHECKED_CAST")
        return NetworkSettings(homeLogo, votePopupImageUrl, if (seenMask and 4 != 0) artistInquiryCategory else -1, attendancePopupImage, adRewardPopupImage,
            (adSettings ?: emptyList()) as List<NetworkAdSetting>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkSettings) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Each string element is skipped when empty unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 0) || value.homeLogo != "") {
            output.encodeStringElement(desc, 0, value.homeLogo)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.votePopupImageUrl != "") {
            output.encodeStringElement(desc, 1, value.votePopupImageUrl)
        }
        // The default here is -1, matching what decoding gives for an absent key; a category of 0
        // differs from -1 and is therefore written.
        if (output.shouldEncodeElementDefault(desc, 2) || value.artistInquiryCategory != -1) {
            output.encodeIntElement(desc, 2, value.artistInquiryCategory)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.attendancePopupImage != "") {
            output.encodeStringElement(desc, 3, value.attendancePopupImage)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.adRewardPopupImage != "") {
            output.encodeStringElement(desc, 4, value.adRewardPopupImage)
        }
        // List equality against an empty list decides omission; a non-empty ad settings list is
        // written every time.
        if (output.shouldEncodeElementDefault(desc, 5) || value.adSettings != emptyList<Any>()) {
            output.encodeSerializableElement(
                desc,
                5,
                NetworkSettings.serializers[5]!!.value as KSerializer<List<Any>>,
                value.adSettings,
            )
        }
        // Closes the object after all six elements are considered.
        output.endStructure(desc)
    }
}
