/*
 * Converts NetworkNotification to and from a structured format, using nine optional keys in a
 * fixed index order. The descriptor fixes the key names and their indices. deserialize loops over
 * the indices the decoder reports and fills locals that start at the same default values serialize
 * treats as omittable, then builds the model in descriptor order. serialize writes each property
 * only when the format asks for defaults or the value differs from that default, so an all-default
 * notification becomes an empty structure that decodes to the same property values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.ListSerializer

import serialization.cast

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkNotificationSerializer : GeneratedSerializer<NetworkNotification> {

    /**
     * The count 9 must match the addElement calls below, and each call's position is the index
     * used by childSerializers, deserialize and serialize. The true flag marks every key as
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkNotification", this, 9).apply {
        addElement("alarmTime", true)
        addElement("id", true)
        addElement("isRead", true)
        addElement("link", true)
        addElement("title", true)
        addElement("themeId", true)
        addElement("locKey", true)
        addElement("locArgs", true)
        addElement("type", true)
    }

    /**
     * Slot 7 takes the lazy locArgs serializer from childSerializers(), which
     * deserialize and serialize read too.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> =
        arrayOf(
            InstantSerializer, Long.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(), ListSerializer(String.serializer()),
            NetworkNotificationTypeSerializer)

    /**
     * Reads one structure and returns a NetworkNotification; a key missing from the input leaves
     * its local at its starting value. For example, input with only id 5 gives id 5, themeId -1,
     * empty strings, isRead false, empty locArgs and type Unspecific.
     */
    override fun deserialize(decoder: Decoder): NetworkNotification {
        val input = decoder.beginStructure(descriptor)
        // A fresh array is built on each call, and only index 7 is read from it.
        val serializers = childSerializers()
        var locArgs: List<String>? = null
        // ZeroIds.zeroId is the same value serialize leaves out, so an omitted alarmTime comes
        // back unchanged.
        var alarmTime: DateTime = ZeroIds.zeroId
        var themeId: Long = -1
        var id: Long = -1
        var locKey: String = ""
        var type: NetworkNotificationType = NetworkNotificationType.Unspecific
        var link: String = ""
        var title: String = ""
        var isRead: Boolean = false
        // Bit mask of the decoded elements; absent ones keep the defaults set here.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // A return of -1 means the structure has no more elements; any index outside 0..8
            // fails with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // For input holding only id and type, seen1 ends the loop at 2 or 256 = 258.
                    seen1 = seen1 or 1
                    alarmTime = input.decodeSerializableElement(descriptor, 0, InstantSerializer, alarmTime)
                }
                1 -> {
                    seen1 = seen1 or 2
                    id = input.decodeLongElement(descriptor, 1)
                }
                2 -> {
                    seen1 = seen1 or 4
                    isRead = input.decodeBooleanElement(descriptor, 2)
                }
                3 -> {
                    seen1 = seen1 or 8
                    link = input.decodeStringElement(descriptor, 3)
                }
                4 -> {
                    seen1 = seen1 or 16
                    title = input.decodeStringElement(descriptor, 4)
                }
                5 -> {
                    seen1 = seen1 or 32
                    themeId = input.decodeLongElement(descriptor, 5)
                }
                6 -> {
                    seen1 = seen1 or 64
                    locKey = input.decodeStringElement(descriptor, 6)
                }
                7 -> {
                    seen1 = seen1 or 128
                    // locArgs starts null and is passed as the previous value; if the key never
                    // appears it stays null and becomes emptyList() in the constructor call.
                    locArgs = input.decodeSerializableElement(descriptor, 7, serializers[7].cast(), locArgs)
                }
                8 -> {
                    seen1 = seen1 or 256
                    type = input.decodeSerializableElement(descriptor, 8, NetworkNotificationTypeSerializer, type)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure comes after the loop so the decoder finishes the structure before the
        // result is built.
        input.endStructure(descriptor)
        // An absent key keeps the default it was declared with above.
        return NetworkNotification(alarmTime, id, isRead, link, title, themeId, locKey, locArgs ?: emptyList(), type)
    }

    /**
     * Writes properties in descriptor index order, skipping each one that equals its decode
     * default unless shouldEncodeElementDefault returns true for that index.
     */
    override fun serialize(encoder: Encoder, value: NetworkNotification) {
        val output = encoder.beginStructure(descriptor)
        // The model property is dateTime, but it is written under the alarmTime key.
        val alarmTime = value.dateTime
        if (output.shouldEncodeElementDefault(descriptor, 0) || alarmTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 0, InstantSerializer, alarmTime)
        }
        val id = value.id
        if (output.shouldEncodeElementDefault(descriptor, 1) || id != -1L) {
            output.encodeLongElement(descriptor, 1, id)
        }
        val isRead = value.isRead
        // Only a true isRead is written by default, since false matches the decode default.
        if (output.shouldEncodeElementDefault(descriptor, 2) || isRead) {
            output.encodeBooleanElement(descriptor, 2, isRead)
        }
        val link = value.link
        if (output.shouldEncodeElementDefault(descriptor, 3) || link != "") {
            output.encodeStringElement(descriptor, 3, link)
        }
        val title = value.title
        if (output.shouldEncodeElementDefault(descriptor, 4) || title != "") {
            output.encodeStringElement(descriptor, 4, title)
        }
        val themeId = value.themeId
        if (output.shouldEncodeElementDefault(descriptor, 5) || themeId != -1L) {
            output.encodeLongElement(descriptor, 5, themeId)
        }
        val locKey = value.locKey
        if (output.shouldEncodeElementDefault(descriptor, 6) || locKey != "") {
            output.encodeStringElement(descriptor, 6, locKey)
        }
        val locArgs = value.locArgs
        // List equality is by content, so any empty list is skipped, not only the emptyList()
        // instance.
        if (output.shouldEncodeElementDefault(descriptor, 7) || locArgs != emptyList<Any?>()) {
            // childSerializers() is rebuilt for this write; index 7 holds
            // ListSerializer(String.serializer()).
            output.encodeSerializableElement(descriptor, 7, childSerializers()[7].cast(), locArgs)
        }
        val type = value.type
        // NetworkNotificationType.Unspecific counts as the default and is not written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || type != NetworkNotificationType.Unspecific) {
            output.encodeSerializableElement(descriptor, 8, NetworkNotificationTypeSerializer, type)
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty because NetworkNotification has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
