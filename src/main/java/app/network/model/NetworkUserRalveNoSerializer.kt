@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import network.model.RalveNo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A [kotlinx.serialization] generated serializer.
 */
@Suppress("DuplicatedCode")
object NetworkUserRalveNoSerializer : GeneratedSerializer<NetworkUserRalveNo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkUserRalveNo",
            this,
            2,
        ).apply {
            // The key "totalAmount" fills amount and the key "currencyId" fills ralveNo, so
            // key and property names differ.
            addElement("totalAmount", isOptional = true)
            addElement("currencyId", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor's indices: 0 is totalAmount as a Long, 1 is currencyId
     * through RalveNo's serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            RalveNo.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkUserRalveNo {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var amount_ = 0L
        var ralveNo_: RalveNo? = null
        var shouldDecode = true
        // Bit 0x1 marks totalAmount as read and bit 0x2 marks currencyId. A clear bit selects the
        // default.
        var bitCount = 0
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false

                0 -> {
                    amount_ = compositeDecoder.decodeLongElement(descriptor, index = 0)
                    bitCount = bitCount or 0x00000001
                }

                1 -> {
                    ralveNo_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 1,
                            deserializer = RalveNo.serializer(),
                            previousValue = ralveNo_,
                        )
                    bitCount = bitCount or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A missing totalAmount becomes 0 and a missing currencyId becomes RalveNo.Solroro. For
        // example, {"totalAmount":50} yields 50 in Solroro.
        return NetworkUserRalveNo(
            3,
            if ((bitCount and 0x00000001) == 0) {
                0L
            } else {
                amount_
            },
            if ((bitCount and 0x00000002) == 0) {
                RalveNo.Solroro
            } else {
                // Bit 0x2 is set only right after ralveNo_ is assigned, so it is non-null
                // here.
                ralveNo_!!
            },
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkUserRalveNo,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Defaults are omitted unless requested. A value of 0 in Solroro therefore encodes as an
        // empty object when the encoder skips defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 0, value.amount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.ralveNo != RalveNo.Solroro) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = RalveNo.serializer(),
                value = value.ralveNo,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
