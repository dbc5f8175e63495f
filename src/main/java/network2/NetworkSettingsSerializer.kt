/*
 * Encodes and decodes NetworkSettings as six optional elements: five strings, an int
 * "artistInquiryCategory" and a "currencies" list. The list is handled by entry 3 of
 * NetworkSettings.childSerializers(). serialize writes an element unless it still holds its unset
 * value ("", -1 or an empty list) and the format does not ask for defaults. deserialize reads
 * elements in any order and sets one bit per index in i. It hands the mask and the values to the
 * NetworkSettings constructor in descriptor index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkSettingsSerializer : GeneratedSerializer<NetworkSettings> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkSettings", this, 6).apply {
            addElement("homeLogo", true)
            addElement("galnenorPopupImage", true)
            addElement("artistInquiryCategory", true)
            addElement("currencies", true)
            addElement("attendancePopupImage", true)
            addElement("adPopupImage", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkSettings) {
        val output = encoder.beginStructure(descriptor)
        // Properties still at their default are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.homeLogo != "") {
            output.encodeStringElement(descriptor, 0, value.homeLogo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.galnenorPopupImage != "") {
            output.encodeStringElement(descriptor, 1, value.galnenorPopupImage)
        }
        // Only -1 counts as unset for the category, so 0 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.artistInquiryCategory != -1) {
            output.encodeIntElement(descriptor, 2, value.artistInquiryCategory)
        }
        // List equality compares contents, so any empty currencies list is treated as unset.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.currencies != emptyList<NetworkRalveNo>()) {
            // The element serializer at index 3 is cast unchecked to a List<NetworkRalveNo>
            // serializer. That index must stay aligned with the fourth addElement call.
            output.encodeSerializableElement(descriptor, 3, NetworkSettings.childSerializers()[3] as KSerializer<List<NetworkRalveNo>>, value.currencies)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.attendancePopupImage != "") {
            output.encodeStringElement(descriptor, 4, value.attendancePopupImage)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.adPopupImage != "") {
            output.encodeStringElement(descriptor, 5, value.adPopupImage)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkSettings {
        val d = decoder.beginStructure(descriptor)
        d.decodeSequentially()
        var i = 0
        // artistInquiryCategory starts at 0 and the other locals start at null. A missing key
        // leaves that initial value in place and its bit in i clear.
        var artistInquiryCategory = 0
        var homeLogo: String? = null
        var galnenorPopupImage: String? = null
        var currencies: List<*>? = null
        var attendancePopupImage: String? = null
        var adPopupImage: String? = null
        var build = true
        while (build) {
            when (val index = d.decodeElementIndex(descriptor)) {
                -1 -> build = false
                0 -> {
                    homeLogo = d.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    galnenorPopupImage = d.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    artistInquiryCategory = d.decodeIntElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    // The currencies list read so far is passed in as the previous value.
                    currencies = d.decodeSerializableElement(descriptor, 3, NetworkSettings.childSerializers()[3] as KSerializer<List<*>?>, currencies)
                    i = i or 8
                }
                4 -> {
                    attendancePopupImage = d.decodeStringElement(descriptor, 4)
                    i = i or 0x10
                }
                5 -> {
                    adPopupImage = d.decodeStringElement(descriptor, 5)
                    // Bits run 1, 2, 4, 8, 0x10 and 0x20 for indices 0 to 5. Input with only
                    // "homeLogo" and "adPopupImage" gives i = 1 + 0x20 = 33.
                    i = i or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        return NetworkSettings(i, homeLogo, galnenorPopupImage, artistInquiryCategory, currencies, attendancePopupImage, adPopupImage)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Mixes fixed string and int serializers with NetworkSettings' own entry 3, in the same index
     * order as the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = (arrayOf(StringSerializer, StringSerializer, IntSerializer, NetworkSettings.childSerializers()[3], StringSerializer, StringSerializer))
}
