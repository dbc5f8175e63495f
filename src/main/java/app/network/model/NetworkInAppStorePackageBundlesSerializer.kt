/*
 * Reads and writes NetworkInAppStorePackageBundles as a structure with two optional list keys,
 * recommendPackageBundles and normalPackageBundles, each a list of NetworkInAppStorePackageBundle
 * handled by NetworkInAppStorePackageBundleSerializer. The descriptor fixes element indexes 0 and
 * 1, and childSerializers, deserialize and serialize all depend on that same order. Decoding fills
 * nullable locals key by key and puts empty lists in for absent keys. Encoding compares each list
 * with a fresh default instance and skips it unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.cast

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkInAppStorePackageBundlesSerializer : GeneratedSerializer<NetworkInAppStorePackageBundles> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkInAppStorePackageBundles", this, 2).also {
            it.addElement("recommendPackageBundles", true)
            it.addElement("normalPackageBundles", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are looked up by element index: 0 belongs to recommendPackageBundles and 1 to
        // normalPackageBundles.
        return arrayOf(ListSerializer(NetworkInAppStorePackageBundleSerializer), ListSerializer(NetworkInAppStorePackageBundleSerializer))
    }

    override fun deserialize(decoder: Decoder): NetworkInAppStorePackageBundles {
        val dec = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        var recommendPackageBundles: List<NetworkInAppStorePackageBundle>? = null
        var normalPackageBundles: List<NetworkInAppStorePackageBundle>? = null
        var idx = 0
        // decodeElementIndex returns -1 once the structure is exhausted, keys may arrive in any
        // order, and any index beyond 1 throws UnknownFieldException.
        loop@while (idx != -1) {
            idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break@loop
                // The list decoded so far is passed back, so a format that merges a repeated key
                // can build on the earlier list.
                0 -> recommendPackageBundles = dec.decodeSerializableElement(descriptor, idx, serializers[0].cast(), recommendPackageBundles)
                1 -> normalPackageBundles = dec.decodeSerializableElement(descriptor, idx, serializers[1].cast(), normalPackageBundles)
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)
        // Elements missing from the input keep their default values.
        return NetworkInAppStorePackageBundles(
            recommendPackageBundles = recommendPackageBundles ?: emptyList(),
            normalPackageBundles = normalPackageBundles ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkInAppStorePackageBundles) {
        val enc = encoder.beginStructure(descriptor)
        val defaultStruct = NetworkInAppStorePackageBundles()
        val serializers = childSerializers()
        val recommendPackageBundles = value.recommendPackageBundles
        // Example: under a JSON format that does not encode defaults, a list equal to the
        // default's list leaves the key out, while a list with different elements is written.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || recommendPackageBundles != defaultStruct.recommendPackageBundles) {
            enc.encodeSerializableElement(descriptor, 0, serializers[0].cast(), recommendPackageBundles)
        }
        val normalPackageBundles = value.normalPackageBundles
        if (enc.shouldEncodeElementDefault(descriptor, 1) || normalPackageBundles != defaultStruct.normalPackageBundles) {
            enc.encodeSerializableElement(descriptor, 1, serializers[1].cast(), normalPackageBundles)
        }
        enc.endStructure(descriptor)
    }
}
