/*
 * Reads and writes Celeb under a six-element descriptor of two Longs followed by four Strings.
 * Decoding loops over the element indexes the format reports, keeps each value in a nullable
 * local, and sets bit n of localhasOptionals for element n. The Celeb built afterwards gets the
 * value that was read where the bit is set, and otherwise a default: 0 for id, -1 for themeId and
 * empty strings for the rest. serialize skips any element holding that same default unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object NetworkCelebSerializer : GeneratedSerializer<Celeb> {
    /**
     * All six elements are optional and are numbered in this order. childSerializers, the when
     * branches in deserialize and the indexes in serialize all follow it.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkCeleb", this, 6).also {
            it.addElement("id", true)
            it.addElement("themeId", true)
            it.addElement("name", true)
            it.addElement("groupName", true)
            it.addElement("thumbnail", true)
            it.addElement("cursor", true)
        }

    /**
     * Slots 0 and 1 are Long for id and themeId. Slots 2 to 5 are String for name, groupName,
     * thumbnail and cursor.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): Celeb {
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        // Bit n is set once element n has been read.
        var localhasOptionals = 0
        var loc0: Long? = null
        var loc1: Long? = null
        var loc2: String? = null
        var loc3: String? = null
        var loc4: String? = null
        var loc5: String? = null
        // Ends when decodeElementIndex returns -1. An index above 5 throws UnknownFieldException
        // before endStructure runs. A repeated key overwrites the earlier value.
        while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    loc0 =
                        compositeInput.decodeLongElement(descriptor, 0)
                    localhasOptionals = localhasOptionals or 0b00000001
                }
                1 -> {
                    loc1 =
                        compositeInput.decodeLongElement(descriptor, 1)
                    localhasOptionals = localhasOptionals or 0b00000010
                }
                2 -> {
                    loc2 =
                        compositeInput.decodeStringElement(descriptor, 2)
                    localhasOptionals = localhasOptionals or 0b00000100
                }
                3 -> {
                    loc3 =
                        compositeInput.decodeStringElement(descriptor, 3)
                    localhasOptionals = localhasOptionals or 0b00001000
                }
                4 -> {
                    loc4 =
                        compositeInput.decodeStringElement(descriptor, 4)
                    localhasOptionals = localhasOptionals or 0b00010000
                }
                5 -> {
                    loc5 =
                        compositeInput.decodeStringElement(descriptor, 5)
                    localhasOptionals = localhasOptionals or 0b00100000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // The arguments after the first follow element order 0 to 5. Example: input with only name
        // = "x" gives mask 0b000100, so id is 0L, themeId is -1L, name is "x" and the other
        // strings are empty.
        return Celeb(63, if ((localhasOptionals and 0b00000001) == 0) 0L else loc0!!, if ((localhasOptionals and 0b00000010) == 0) -1L else loc1!!, if ((localhasOptionals and 0b00000100) == 0) "" else loc2!!, if ((localhasOptionals and 0b00001000) == 0) "" else loc3!!, if ((localhasOptionals and 0b00010000) == 0) "" else loc4!!, if ((localhasOptionals and 0b00100000) == 0) "" else loc5!!)
    }

    override fun serialize(
        encoder: Encoder,
        `value`: Celeb,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // id defaults to 0L while themeId defaults to -1L. Each comparison here must use the same
        // value deserialize fills in, or an omitted element would read back changed.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.id != 0L) {
            compositeOutput.encodeLongElement(descriptor, 0, value.id)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.themeId != -1L) {
            compositeOutput.encodeLongElement(descriptor, 1, value.themeId)
        }
        // The four String elements are skipped when empty, matching the empty-string defaults in
        // deserialize.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.name != "") {
            compositeOutput.encodeStringElement(descriptor, 2, value.name)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.groupName != "") {
            compositeOutput.encodeStringElement(descriptor, 3, value.groupName)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.thumbnail != "") {
            compositeOutput.encodeStringElement(descriptor, 4, value.thumbnail)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || `value`.cursor != "") {
            compositeOutput.encodeStringElement(descriptor, 5, value.cursor)
        }
        // Closes the structure. It may hold no elements when defaults are off and every field is
        // at its default.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Celeb has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
