/*
 * Converts NetworkDrariVik values to and from a five-element structure through the
 * kotlinx.serialization encoder and decoder API. Category goes through
 * NetworkDrariVikCategorySerializer and publishTime through InstantSerializer, while id, title and
 * cursor use the primitive element calls. serialize writes each element only when the format asks
 * for defaults or the value differs from the default it is compared with. deserialize reads
 * whatever elements appear, in any order, and records the ones it saw in a bitmask that becomes
 * the first constructor argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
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

/**
 * Reads and writes NetworkDrariVik as five optional elements at indices 0 to 4: id, category,
 * publishTime, title and cursor.
 */
@OptIn(InternalSerializationApi::class)
object DrariVikSerializer :
    GeneratedSerializer<app.network.goods.NetworkDrariVik> {
    /**
     * The order here must match the element indices added to the descriptor: 0 id, 1 category, 2
     * publishTime, 3 title, 4 cursor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            NetworkDrariVikCategorySerializer,
            InstantSerializer,
            String.serializer(),
            String.serializer()
        )
    }

    /**
     * The serial name given here, not the Kotlin class name, is what the descriptor reports to
     * formats.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkDrariVik",
            app.network.goods.DrariVikSerializer, 5
        ) {
            init {
                addElement("id", true)
                addElement("category", true)
                addElement("publishTime", true)
                addElement("title", true)
                addElement("cursor", true)
            }
        }

    override fun serialize(encoder: Encoder, value: app.network.goods.NetworkDrariVik) {
        val structenc = encoder.beginStructure(descriptor)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.id != -1L
        )
            structenc.encodeLongElement(descriptor, 0, value.id)
        // A category equal to NetworkDrariVikCategory.ALL is left out unless the format asks for
        // defaults.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.category != NetworkDrariVikCategory.ALL
        )
            structenc.encodeSerializableElement(
                descriptor, 1, NetworkDrariVikCategorySerializer,
                value.category
            )
        // The value compared against is the current instant read from the system clock at this
        // call, so publishTime is written whenever it differs from that reading.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.publishTime != kotlinx.datetime.Clock.System.now()
        )
            structenc.encodeSerializableElement(
                descriptor, 2,
                InstantSerializer, value.publishTime
            )
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.title != ""
        )
            structenc.encodeStringElement(descriptor, 3, value.title)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.cursor != ""
        )
            structenc.encodeStringElement(descriptor, 4, value.cursor)
        structenc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): app.network.goods.NetworkDrariVik {
        var i: Int = 0
        var local0: kotlin.Long = 0L
        // Object-typed locals start as null and stay null for any element the input lacks.
        var local1: NetworkDrariVikCategory? = null
        var local2: kotlinx.datetime.Instant? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        val structdec = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        structdec.decodeSequentially()
        var localindex = 0
        loop@ while (true) {
            val index0 = structdec.decodeElementIndex(descriptor)
            when (index0) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = structdec.decodeLongElement(descriptor, 0)
                    localindex = localindex or 1
                }
                1 -> {
                    // The previous value, which is null unless index 1 already appeared, is passed
                    // to the decoder along with the category serializer.
                    local1 = structdec.decodeSerializableElement(
                        descriptor, 1,
                        NetworkDrariVikCategorySerializer, local1
                    )
                    localindex = localindex or 2
                }
                2 -> {
                    local2 = structdec.decodeSerializableElement(
                        descriptor, 2,
                        InstantSerializer, local2
                    )
                    localindex = localindex or 4
                }
                3 -> {
                    local3 = structdec.decodeStringElement(descriptor, 3)
                    localindex = localindex or 8
                }
                4 -> {
                    local4 = structdec.decodeStringElement(descriptor, 4)
                    localindex = localindex or 16
                }
                else -> throw UnknownFieldException(index0)
            }
        }
        // Index k sets bit 1 shl k; for example, an input holding id and title yields 1 or 8,
        // which is 9.
        i = localindex
        structdec.endStructure(descriptor)
        return app.network.goods.NetworkDrariVik(
            i, local0, local1, local2, local3, local4
        )
    }
}
