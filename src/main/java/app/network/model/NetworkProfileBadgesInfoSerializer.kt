/*
 * Reads and writes NetworkProfileBadgesInfo as two optional keys: "badges", a list handled by
 * ListSerializer over NetworkProfileBadgeItemSerializer, and "ownedBadgeCount", a Long. The list
 * serializer is taken from childSerializers in both directions, so index 0 of that array must stay
 * the list. An absent list decodes as an empty list, and an empty list is omitted on encode unless
 * defaults are requested.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkProfileBadgesInfoSerializer : GeneratedSerializer<NetworkProfileBadgesInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkProfileBadgesInfo", this, 2).apply {
        addElement("badges", true)
        addElement("ownedBadgeCount", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ListSerializer(NetworkProfileBadgeItemSerializer), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): NetworkProfileBadgesInfo {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // childSerializers builds a fresh array on each call; it is fetched once here and reused
        // for every key in the loop.
        val serializers = childSerializers()
        var decodeDone = true
        var mask = 0
        var badges: List<NetworkProfileBadgeItem>? = null
        var ownedBadgeCount: Long = 0

        while (decodeDone) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    // The list serializer goes through cast so it fits the element type, and the
                    // list decoded so far is passed in for the case where the key repeats.
                    badges = compositeDecoder.decodeSerializableElement(
                        descriptor, 0, serializers[0].cast(), badges
                    )
                    mask = mask or 0x1
                }
                1 -> {
                    ownedBadgeCount = compositeDecoder.decodeLongElement(descriptor, 1)
                    mask = mask or 0x2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // A missing "badges" key leaves badges null, which becomes an empty list here.
        return NetworkProfileBadgesInfo(
            badges = badges ?: emptyList(),
            ownedBadgeCount = ownedBadgeCount
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkProfileBadgesInfo) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializer = childSerializers()[0]

        // List equality counts any empty list as the default, whatever its implementation, so an
        // empty list writes nothing unless defaults are wanted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.badges != emptyList<NetworkProfileBadgeItem>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 0, serializer.cast(), value.badges
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.ownedBadgeCount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 1, value.ownedBadgeCount)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
