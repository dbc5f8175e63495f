/*
 * Reads and writes SolroroManager as a structure holding a long userId at index 0 and a grade at
 * index 1, with the grade delegated to NetworkCommunityMemberGradeSerializer. Decoding starts from
 * userId -1 and grade Guest, overwrites whichever keys appear, and builds the object after the
 * decoder signals the end. Encoding skips a key whose value equals that same default unless the
 * format forces defaults. Both directions must therefore keep -1 and Guest in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps the userId and grade keys onto SolroroManager. Both keys are optional.
 */
@OptIn(InternalSerializationApi::class)
object NetworkSolroroManagerSerializer :
    GeneratedSerializer<SolroroManager> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.community.model.NetworkSolroroManager", this, 2).also {
            it.addElement("userId", true)
            it.addElement("grade", true)
        }

    /**
     * The grade slot uses the custom grade serializer, which matches the one passed to
     * decodeSerializableElement and encodeSerializableElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), NetworkCommunityMemberGradeSerializer)

    override fun deserialize(decoder: Decoder): SolroroManager {
        val descriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val result: SolroroManager

        var userId = -1L
        // A manager object with no keys decodes as userId -1 and grade Guest.
        var grade: MemberGrade = MemberGrade.Guest

        var decoding = true

        while (decoding) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    userId = input.decodeLongElement(descriptor, i)
                }
                1 -> {
                    // Because grade is reassigned on each match, a repeated grade key keeps the
                    // last value read.
                    grade = input.decodeSerializableElement(
                        descriptor,
                        i,
                        NetworkCommunityMemberGradeSerializer,
                        grade
                    )
                }
                else -> throw UnknownFieldException(i)
            }
        }
        result = SolroroManager(3, userId, grade)
        input.endStructure(descriptor)
        return result
    }

    override fun serialize(encoder: Encoder, value: SolroroManager) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.userId != -1L) {
            output.encodeLongElement(descriptor, 0, value.userId)
        }
        // A Guest grade is omitted unless defaults are forced, and any other grade is always
        // written through the grade serializer.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.grade != MemberGrade.Guest) {
            output.encodeSerializableElement(
                descriptor,
                1,
                NetworkCommunityMemberGradeSerializer,
                value.grade
            )
        }
        output.endStructure(descriptor)
    }
}
