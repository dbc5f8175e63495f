/*
 * Reads and writes a NetworkVoteSchedule as a two-key structure of a Long id and a String title.
 * Keys may arrive in any order or not at all. Decoding records the present ones in a bit mask and
 * passes the mask, id and title to the class constructor. Encoding omits a key that holds its
 * default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkVoteScheduleSerializer : GeneratedSerializer<NetworkVoteSchedule> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVoteSchedule", this, 2).apply {
            addElement("id", true)
            addElement("title", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer())

    @Suppress("UNUSED_VARIABLE")
    override fun deserialize(decoder: Decoder): NetworkVoteSchedule {
        val descriptor = descriptor
        @Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER") val decoder = decoder.beginStructure(descriptor)
        // An absent id stays 0L, and an absent title becomes an empty string at construction.
        var id: Long = 0L
        var title: String? = null
        // Bit mask of the elements present in the input
        var seen0: Int = 0
        loop@while (true) {
            // -1 ends the loop once no keys remain. Any index other than 0 or 1 throws
            // UnknownFieldException.
            val index: Int = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    id = decoder.decodeLongElement(descriptor, 0)
                    // A present id sets bit 1 and a present title sets bit 2, so a payload with
                    // both gives 3.
                    seen0 = seen0 or 1
                }
                1 -> {
                    title = decoder.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        return NetworkVoteSchedule(
            seen0,
            id,
            title ?: "",
        )
    }

    @Suppress("UNUSED_VARIABLE")
    override fun serialize(encoder: Encoder, value: NetworkVoteSchedule) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // When defaults are not encoded, the id is skipped at -1L and the title at an empty
        // string.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.scheduleId != -1L) {
            output.encodeLongElement(descriptor, 0, value.scheduleId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            output.encodeStringElement(descriptor, 1, value.title)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
