/*
 * Converts NetworkOfferwallInfo to and from a structure with six optional keys: apply, currencyId,
 * currencyName, id, name and linkInfo. The key currencyId carries the property ralveNo through
 * RalveNo's serializer, and linkInfo goes through NetworkLinkInfoSerializer. Decoding starts every
 * local at a fallback, overwrites it for each key present and builds the object at the end.
 * Encoding writes a key only when the format asks for defaults or the value differs from
 * NetworkOfferwallInfo(). The index order set in the descriptor is shared by childSerializers, the
 * decode branches and the encode calls.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.RalveNo
import network.model.NetworkLinkInfo
import network.model.NetworkLinkInfoSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkOfferwallInfoSerializer : GeneratedSerializer<NetworkOfferwallInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkOfferwallInfo", this, 6).also {
            it.addElement("apply", true)
            it.addElement("currencyId", true)
            it.addElement("currencyName", true)
            it.addElement("id", true)
            it.addElement("name", true)
            it.addElement("linkInfo", true)
        }

    /**
     * The order must follow the descriptor: index 1 is the currency serializer and index 5 the
     * link info serializer, matching the encode and decode branches.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            RalveNo.serializer(),
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            NetworkLinkInfoSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkOfferwallInfo {
        val dec = decoder.beginStructure(descriptor)
        var apply = false
        var currency: RalveNo? = null
        var currencyName = ""
        // When the input has no id key, id stays -1 rather than 0.
        var id = -1L
        var name = ""
        var linkInfo: NetworkLinkInfo? = null
        var idx = 0
        // The loop ends on -1 from decodeElementIndex, keys can come in any order, and indexes
        // beyond 5 throw UnknownFieldException.
        loop@while (idx != -1) {
            idx = dec.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break@loop
                0 -> apply = dec.decodeBooleanElement(descriptor, idx)
                // Currency and linkInfo start as null so an absent key can be told apart and
                // replaced by RalveNo.Solroro or an empty NetworkLinkInfo.
                1 -> currency = dec.decodeSerializableElement(descriptor, idx, RalveNo.serializer(), currency)
                // A repeated primitive key simply overwrites the earlier value.
                2 -> currencyName = dec.decodeStringElement(descriptor, idx)
                3 -> id = dec.decodeLongElement(descriptor, idx)
                4 -> name = dec.decodeStringElement(descriptor, idx)
                5 -> linkInfo = dec.decodeSerializableElement(descriptor, idx, NetworkLinkInfoSerializer, linkInfo)
                else -> throw UnknownFieldException(idx)
            }
        }
        // Example: input holding only apply true and id 7 decodes with currency Solroro, empty
        // names and a default linkInfo.
        dec.endStructure(descriptor)
        // Elements missing from the input keep their default values.
        return NetworkOfferwallInfo(
            apply = apply,
            ralveNo = currency ?: RalveNo.Solroro,
            currencyName = currencyName,
            id = id,
            name = name,
            linkInfo = linkInfo ?: NetworkLinkInfo()
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkOfferwallInfo) {
        val enc = encoder.beginStructure(descriptor)
        // A fresh default instance is built on each call and is used only for the comparisons
        // below.
        val defaultStruct = NetworkOfferwallInfo()
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.apply != defaultStruct.apply) {
            enc.encodeBooleanElement(descriptor, 0, value.apply)
        }
        // When ralveNo equals the default's value and the format skips defaults, the key is
        // omitted, and on the way back the decoder's fallback supplies the currency.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.ralveNo != defaultStruct.ralveNo) {
            enc.encodeSerializableElement(descriptor, 1, RalveNo.serializer(), value.ralveNo)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.currencyName != defaultStruct.currencyName) {
            enc.encodeStringElement(descriptor, 2, value.currencyName)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.id != defaultStruct.id) {
            enc.encodeLongElement(descriptor, 3, value.id)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.name != defaultStruct.name) {
            enc.encodeStringElement(descriptor, 4, value.name)
        }
        // linkInfo is compared with the default's value by equality, so a NetworkLinkInfo equal to
        // it is not written unless defaults are encoded.
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.linkInfo != defaultStruct.linkInfo) {
            enc.encodeSerializableElement(descriptor, 5, NetworkLinkInfoSerializer, value.linkInfo)
        }
        enc.endStructure(descriptor)
    }
}
