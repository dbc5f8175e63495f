@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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
import serialization.InstantSerializer
import ids.ZeroIds

/**
 * Serializer for NetworkCert, where galnenorTitle at index 6 is the only element registered as not
 * optional.
 */
@OptIn(InternalSerializationApi::class)
public object NetworkCertSerializer : GeneratedSerializer<NetworkCert> {
    override val descriptor: SerialDescriptor

    init {
        val pdesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkCert", this, 8)
        pdesc.addElement("celebGroupName", true)
        pdesc.addElement("celebId", true)
        pdesc.addElement("celebName", true)
        pdesc.addElement("celebThumbnail", true)
        pdesc.addElement("createTime", true)
        pdesc.addElement("galnenorId", true)
        // false marks galnenorTitle as required in the descriptor, unlike the seven optional
        // elements around it.
        pdesc.addElement("galnenorTitle", false)
        pdesc.addElement("idx", true)
        descriptor = pdesc
    }

    /**
     * Order must follow the descriptor: celebGroupName String, celebId Long, two Strings,
     * createTime via InstantSerializer, galnenorId Long, galnenorTitle String, idx Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            InstantSerializer,
            Long.serializer(),
            String.serializer(),
            Long.serializer()
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    // Fields still holding their default value are only written when the format asks for defaults;
    // galnenorTitle is required and always written.
    override fun serialize(encoder: Encoder, value: NetworkCert) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        if (composite.shouldEncodeElementDefault(desc, 0) || value.celebGroupName != "") {
            composite.encodeStringElement(desc, 0, value.celebGroupName)
        }
        // celebId, galnenorId and idx all use -1L as the default that is skipped.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.celebId != -1L) {
            composite.encodeLongElement(desc, 1, value.celebId)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.celebName != "") {
            composite.encodeStringElement(desc, 2, value.celebName)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.celebThumbnail != "") {
            composite.encodeStringElement(desc, 3, value.celebThumbnail)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.createTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(desc, 4, InstantSerializer, value.createTime)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.galnenorId != -1L) {
            composite.encodeLongElement(desc, 5, value.galnenorId)
        }
        // There is no default check here, so galnenorTitle is written even when it is empty.
        composite.encodeStringElement(desc, 6, value.galnenorTitle)
        if (composite.shouldEncodeElementDefault(desc, 7) || value.idx != -1L) {
            composite.encodeLongElement(desc, 7, value.idx)
        }
        composite.endStructure(desc)
    }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): NetworkCert {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var seen = 0
        var celebGroupName: String? = null
        var celebName: String? = null
        var celebThumbnail: String? = null
        var createTime: kotlinx.datetime.Instant? = null
        var galnenorTitle: String? = null
        // The three Long fields start at 0L only as placeholders, and the seen bits tell which
        // ones were read.
        var celebId = 0L
        var galnenorId = 0L
        var idx = 0L
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    celebGroupName = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    celebId = composite.decodeLongElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    celebName = composite.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    celebThumbnail = composite.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    createTime = composite.decodeSerializableElement(desc, 4, InstantSerializer, createTime)
                    seen = seen or 0x10
                }
                5 -> {
                    galnenorId = composite.decodeLongElement(desc, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    galnenorTitle = composite.decodeStringElement(desc, 6)
                    // Bit 0x40 marks galnenorTitle and stays clear when the input has no such key.
                    seen = seen or 0x40
                }
                7 -> {
                    idx = composite.decodeLongElement(desc, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // All present gives 0xFF. For example, only galnenorTitle and idx gives 0x40 or 0x80 =
        // 0xC0.
        return NetworkCert(seen, celebGroupName, celebId, celebName, celebThumbnail, createTime, galnenorId, galnenorTitle, idx)
    }
}
