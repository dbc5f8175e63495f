/*
 * Converts NetworkNotifications to and from a two-element structure, alarmList and hasNew. The
 * wire name alarmList maps to the notifications property. deserialize loops over the indices the
 * decoder reports, fills locals that start as null and false, and substitutes an empty list for a
 * missing alarmList. serialize is the reverse: it writes each element only when it differs from
 * empty or false, unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.ListSerializer

import serialization.cast

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object NetworkNotificationsSerializer: GeneratedSerializer<NetworkNotifications> {
    /**
     * Both elements are optional, and their order fixes index 0 for the list and index 1 for the
     * flag.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNotifications", this, 2).apply {
        addElement("alarmList", true)
        addElement("hasNew", true)
    }

    /**
     * The list serializer comes from childSerializers(), so deserialize and
     * serialize use the same instance as this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(NetworkNotification.serializer()), Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkNotifications {
        val desc = descriptor
        // bit mask of the elements read from the input
        var flags = 0

        // Stays null until alarmList is read, and is passed back as the previous value if that key
        // appears again.
        var notifications: List<NetworkNotification>? = null
        var hasNew = false

        decoder.beginStructure(desc).apply {
            var index: Int
            while (true) {
                // Returns indices in input order until DECODE_DONE; for example, {"hasNew":true}
                // yields 1 and then DECODE_DONE.
                index = decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Each call to childSerializers() builds a new array, so this is the list
                        // serializer for element 0, cast to its element type.
                        notifications = decodeSerializableElement(desc, 0, childSerializers()[0].cast<List<NetworkNotification>>(), notifications)
                        flags = flags or 0x00000001
                    }
                    1 -> {
                        hasNew = decodeBooleanElement(desc, 1)
                        flags = flags or 0x00000002
                    }
                    else -> {
                        // Any index other than 0 or 1 ends decoding with this exception.
                        throw UnknownFieldException(index)
                    }
                }
            }
            // Must run after the loop to close the structure opened by beginStructure.
            endStructure(desc)
        }
        // With no alarmList in the input, notifications becomes an empty list; with no hasNew, the
        // flag is false.
        return NetworkNotifications(
            notifications = notifications ?: emptyList(),
            hasNew = hasNew,
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkNotifications) {
        val desc = descriptor
        encoder.beginStructure(desc).apply {
            // An empty list is omitted when defaults are off, and decoding turns that absence back
            // into an empty list.
            if (shouldEncodeElementDefault(desc, 0) || value.notifications != emptyList<NetworkNotification>()) {
                encodeSerializableElement(desc, 0, childSerializers()[0].cast<List<NetworkNotification>>(), value.notifications)
            }
            // Only true is written when defaults are off; false is left out and decodes back to
            // false.
            if (shouldEncodeElementDefault(desc, 1) || value.hasNew != false) {
                encodeBooleanElement(desc, 1, value.hasNew)
            }
            endStructure(desc)
        }
    }

    /**
     * No type parameters exist, so this array is always empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
