/*
 * Converts NetworkSolroroManager to and from two optional elements: userId as a Long at index 0
 * and grade, through MemberGradeSerializer, at index 1. Unless defaults are requested, serialize
 * drops userId at -1L and grade at MemberGrade.None. deserialize marks each seen index in seen0,
 * then passes the mask and both values to the model's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object SolroroManagerSerializer : GeneratedSerializer<NetworkSolroroManager> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkSolroroManager", this, 2
    ).apply {
        addElement( "userId", true)
        addElement("grade", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkSolroroManager): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor,0) || value.userId != -1L)
            compositeOutput.encodeLongElement(descriptor, 0, value.userId)
        // grade is compared with MemberGrade.None by equality; any other grade is written through
        // MemberGradeSerializer, so that serializer sets its wire form.
        if (compositeOutput.shouldEncodeElementDefault(descriptor,1) || value.grade != MemberGrade.None)
            compositeOutput.encodeSerializableElement(
                descriptor,
                1, MemberGradeSerializer, value.grade
            )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkSolroroManager {
        var local0 = 0L
        // local0 starts at 0L, not -1L, and local1 at null, so with neither key present the
        // constructor gets 0L, null and seen0 = 0.
        var local1: MemberGrade? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored: elements are always decoded by index.
        compositeDecoder.decodeSequentially()
        var decode = true
        var seen0 = 0
        while (decode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = false
                }
                0 -> {
                    local0 = compositeDecoder.decodeLongElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The current local is passed as previousValue; it is null unless index 1 has
                    // already appeared.
                    local1 =
                            compositeDecoder.decodeSerializableElement(
                                descriptor, 1, MemberGradeSerializer, local1
                            )
                    seen0 = seen0 or 2
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return NetworkSolroroManager(seen0, local0, local1)
    }

    /**
     * The order, Long then MemberGradeSerializer, mirrors the descriptor, which takes its element
     * descriptors from this array by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(),
                MemberGradeSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
