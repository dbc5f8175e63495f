/*
 * Converts CommunityLike to and from a structure with a String "result" and a NetworkLevelUp
 * "levelUp" that may be null. The nullable element goes through the nullable element calls with
 * NetworkLevelUpSerializer. childSerializers wraps that same serializer in .nullable, so the child
 * descriptor reports the element as nullable. Both an absent key and an explicit null leave
 * levelUp null after decoding, but only the explicit null sets its bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial form of CommunityLike: a "result" string and an optional nested "levelUp" object
 * that may be null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkCommunityLikeSerializer : GeneratedSerializer<CommunityLike> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.community.model.NetworkCommunityLike",
        this,
        2
    ).apply {
        addElement(
            "result",
            true
        )
        addElement(
            "levelUp",
            true
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Index 1 must use the .nullable form so that it matches the nullable element calls in
     * serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), NetworkLevelUpSerializer.nullable)

    override fun serialize(
        encoder: Encoder,
        value: CommunityLike
    ): Unit {
        val fSerialDesc = descriptor
        val bitMask0 = encoder.beginStructure(fSerialDesc)
        // Elements holding their default value are written only if the format asks for it
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 0) || value.result != "") {
            bitMask0.encodeStringElement(
                fSerialDesc,
                0,
                value.result
            )
        }
        // A null levelUp reaches this call only when the format asks for defaults. In that case it
        // is written as an explicit null.
        if (bitMask0.shouldEncodeElementDefault(fSerialDesc, 1) || value.levelUp != null) {
            bitMask0.encodeNullableSerializableElement(
                fSerialDesc,
                1,
                NetworkLevelUpSerializer,
                value.levelUp
            )
        }
        bitMask0.endStructure(fSerialDesc)
    }

    override fun deserialize(decoder: Decoder): CommunityLike {
        val descriptor: SerialDescriptor = descriptor
        val bitMask0 = decoder.beginStructure(descriptor)
        bitMask0.decodeSequentially()
        var local0: String? = null
        var local1: NetworkLevelUp? = null
        // count collects one bit per element that was read
        var count = 0
        var index = 1
        while (index != 0) {
            val recognized = bitMask0.decodeElementIndex(descriptor)
            when {
                recognized == -1 -> index = 0
                recognized == 0 -> {
                    local0 = bitMask0.decodeStringElement(descriptor, 0)
                    count = count or 1
                }

                recognized == 1 -> {
                    // This can return null when the input holds a null for "levelUp". Bit 2 is
                    // still set below in that case.
                    local1 = bitMask0.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        NetworkLevelUpSerializer,
                        local1
                    )
                    count = count or 2
                }

                else -> throw UnknownFieldException(recognized)
            }
        }
        bitMask0.endStructure(descriptor)
        // Example: result "x" with levelUp given as null gives count 3 and local1 null. Without
        // the levelUp key, count is 1.
        return CommunityLike(count, local0, local1)
    }
}
