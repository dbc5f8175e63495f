/*
 * Reads and writes NetworkInAppStorePackageBundle as five optional keys: endTime and startTime as
 * Instants, a Long id, a String title and a list of NetworkInAppStorePackage. The descriptor's
 * element order sets the indices that childSerializers, deserialize and serialize use, so all
 * three must stay aligned. Decoding accepts keys in any order and keeps a default for each key it
 * does not see. Encoding skips values equal to those same defaults unless the format encodes
 * defaults, so a bundle holding only defaults encodes as an empty structure and decodes back
 * unchanged.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.builtins.ListSerializer

import serialization.InstantSerializer

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime

object NetworkInAppStorePackageBundleSerializer : GeneratedSerializer<NetworkInAppStorePackageBundle> {
    /**
     * Indices follow addElement order: endTime 0, startTime 1, id 2, title 3, packages 4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppStorePackageBundle", this, 5).apply {
        addElement("endTime", isOptional = true)
        addElement("startTime", isOptional = true)
        addElement("id", isOptional = true)
        addElement("title", isOptional = true)
        addElement("packages", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor. Index 4 is the list serializer that deserialize and
        // serialize both fetch from here.
        return arrayOf(InstantSerializer, InstantSerializer, LongSerializer, StringSerializer, ListSerializer(NetworkInAppStorePackage.serializer()))
    }
    override fun deserialize(decoder: Decoder): NetworkInAppStorePackageBundle {
        var bitMask0 = 0
        // Locals hold the model's defaults until their key is read.
        var local0: List<NetworkInAppStorePackage> = emptyList()
        var local1 = ""
        var local2: Long = -1
        var local3: DateTime = ZeroIds.zeroId
        var local4: DateTime = ZeroIds.zeroId
        val local5 = decoder.beginStructure(descriptor)
        while (true) {
            // Loops until decodeElementIndex returns -1. Keys may arrive in any order, a repeated
            // key overwrites the earlier value, and an index outside 0..4 throws
            // UnknownFieldException.
            when (val index = local5.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    local3 = local5.decodeSerializableElement(descriptor, 0, InstantSerializer, local3)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local4 = local5.decodeSerializableElement(descriptor, 1, InstantSerializer, local4)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = local5.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local1 = local5.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    // The list serializer comes from childSerializers()[4], so reordering that
                    // array would hand this element the wrong serializer.
                    local0 = local5.decodeSerializableElement(descriptor, 4, childSerializers()[4].cast(), local0)
                    bitMask0 = bitMask0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local5.endStructure(descriptor)
        // Constructor order is endTime, startTime, id, title, packages, which differs from the
        // local numbering. Swapping local3 and local4 would swap the two times.
        return NetworkInAppStorePackageBundle(local3, local4, local2, local1, local0)
    }
    override fun serialize(
        encoder: Encoder,
        value: NetworkInAppStorePackageBundle,
    ) {
        val local = encoder.beginStructure(descriptor)
        // A key is written only when the format encodes defaults or the value differs from
        // ZeroIds.zeroId for the times, -1 for id, an empty title or an empty packages list. For
        // example, a bundle with id 7 and everything else at its default writes only the id key.
        if (local.shouldEncodeElementDefault(descriptor, 0) || value.endDateTime != ZeroIds.zeroId) {
            local.encodeSerializableElement(descriptor, 0, InstantSerializer, value.endDateTime)
        }
        if (local.shouldEncodeElementDefault(descriptor, 1) || value.startDateTime != ZeroIds.zeroId) {
            local.encodeSerializableElement(descriptor, 1, InstantSerializer, value.startDateTime)
        }
        if (local.shouldEncodeElementDefault(descriptor, 2) || value.id != -1L) {
            local.encodeLongElement(descriptor, 2, value.id)
        }
        if (local.shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
            local.encodeStringElement(descriptor, 3, value.title)
        }
        // packages is compared by list equality, so any empty list counts as the default and is
        // skipped.
        if (local.shouldEncodeElementDefault(descriptor, 4) || value.packages != emptyList<NetworkInAppStorePackage>()) {
            local.encodeSerializableElement(descriptor, 4, childSerializers()[4].cast(), value.packages)
        }
        local.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
