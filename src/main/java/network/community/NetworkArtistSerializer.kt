/*
 * Converts NetworkArtist to and from kotlinx.serialization formats as a structure of nine
 * elements, cursor through totalLikeCount, at indices 0 to 8. serialize skips any element equal to
 * its default of "", 0L or false unless the format asks for defaults. deserialize collects
 * elements in any order into locals and a presence bit mask, and both go to the model's
 * constructor. The descriptor, the decode branches and childSerializers share one index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkArtistSerializer : GeneratedSerializer<NetworkArtist> {
    /**
     * All nine elements are optional, so input that lacks a key still decodes. The 9 passed in
     * must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkArtist", this, 9)
            .also {
                it.addElement("cursor", true)
                it.addElement("id", true)
                it.addElement("themeId", true)
                it.addElement("isBirthday", true)
                it.addElement("name", true)
                it.addElement("groupName", true)
                it.addElement("thumbnail", true)
                it.addElement("totalGalnenorCount", true)
                it.addElement("totalLikeCount", true)
            }

    /**
     * Unlike the post item, id and themeId count as default at 0L rather than -1L, so an artist
     * with id 0 is written without an id key unless defaults are requested. isBirthday is written
     * only when it is true or when defaults are requested.
     */
    override fun serialize(encoder: Encoder, value: NetworkArtist) {
        val serialDesc = descriptor
        val output_ = encoder.beginStructure(serialDesc)
        if (output_.shouldEncodeElementDefault(serialDesc, 0) || value.cursor != "")
            output_.encodeStringElement(serialDesc, 0, value.cursor)
        if (output_.shouldEncodeElementDefault(serialDesc, 1) || value.id != 0L)
            output_.encodeLongElement(serialDesc, 1, value.id)
        if (output_.shouldEncodeElementDefault(serialDesc, 2) || value.themeId != 0L)
            output_.encodeLongElement(serialDesc, 2, value.themeId)
        if (output_.shouldEncodeElementDefault(serialDesc, 3) || value.isBirthday)
            output_.encodeBooleanElement(serialDesc, 3, value.isBirthday)
        if (output_.shouldEncodeElementDefault(serialDesc, 4) || value.name != "")
            output_.encodeStringElement(serialDesc, 4, value.name)
        if (output_.shouldEncodeElementDefault(serialDesc, 5) || value.groupName != "")
            output_.encodeStringElement(serialDesc, 5, value.groupName)
        if (output_.shouldEncodeElementDefault(serialDesc, 6) || value.thumbnail != "")
            output_.encodeStringElement(serialDesc, 6, value.thumbnail)
        if (output_.shouldEncodeElementDefault(serialDesc, 7) || value.totalGalnenorCount != 0L)
            output_.encodeLongElement(serialDesc, 7, value.totalGalnenorCount)
        if (output_.shouldEncodeElementDefault(serialDesc, 8) || value.totalLikeCount != 0L)
            output_.encodeLongElement(serialDesc, 8, value.totalLikeCount)
        output_.endStructure(serialDesc)
    }

    /**
     * set0 gains bit i for each element i that is read; for example, input with only cursor and
     * totalLikeCount yields 0b1 or 0b100000000 = 257. Whenever a bit is clear, the matching string
     * local stays null and the matching number stays 0, and the constructor receives both the mask
     * and the locals.
     */
    override fun deserialize(decoder: Decoder): NetworkArtist {
        val input_ = decoder.beginStructure(descriptor)
        input_.decodeSequentially()
        var set0: Int = 0
        var tmp3_isBirthday: Boolean = false
        var tmp1_id: Long = 0L
        var tmp2_themeId: Long = 0L
        var tmp7_totalGalnenorCount: Long = 0L
        var tmp8_totalLikeCount: Long = 0L
        var tmp0_cursor: String? = null
        var tmp4_name: String? = null
        var tmp5_groupName: String? = null
        var tmp6_thumbnail: String? = null
        var done0 = false
        // Stops on the -1 end marker from decodeElementIndex. An index above 8 throws
        // UnknownFieldException, and a repeated key overwrites its earlier value.
        while (!done0) {
            val index = input_.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done0 = true
                0 -> {
                    tmp0_cursor = input_.decodeStringElement(descriptor, 0)
                    set0 = set0 or 0b1
                }
                1 -> {
                    tmp1_id = input_.decodeLongElement(descriptor, 1)
                    set0 = set0 or 0b10
                }
                2 -> {
                    tmp2_themeId = input_.decodeLongElement(descriptor, 2)
                    set0 = set0 or 0b100
                }
                3 -> {
                    tmp3_isBirthday = input_.decodeBooleanElement(descriptor, 3)
                    set0 = set0 or 0b1000
                }
                4 -> {
                    tmp4_name = input_.decodeStringElement(descriptor, 4)
                    set0 = set0 or 0b10000
                }
                5 -> {
                    tmp5_groupName = input_.decodeStringElement(descriptor, 5)
                    set0 = set0 or 0b100000
                }
                6 -> {
                    tmp6_thumbnail = input_.decodeStringElement(descriptor, 6)
                    set0 = set0 or 0b1000000
                }
                7 -> {
                    tmp7_totalGalnenorCount = input_.decodeLongElement(descriptor, 7)
                    set0 = set0 or 0b10000000
                }
                8 -> {
                    tmp8_totalLikeCount = input_.decodeLongElement(descriptor, 8)
                    set0 = set0 or 0b100000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input_.endStructure(descriptor)
        // Arguments are the mask followed by the locals in element index order.
        return NetworkArtist(set0,tmp0_cursor,tmp1_id,tmp2_themeId,tmp3_isBirthday,tmp4_name,tmp5_groupName,tmp6_thumbnail,tmp7_totalGalnenorCount,tmp8_totalLikeCount)
    }

    /**
     * Serializers in descriptor index order: String for cursor and the text fields, Long for the
     * ids and totals, Boolean for isBirthday.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), Long.serializer(), Long.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), String.serializer(), Long.serializer(), Long.serializer())
}
