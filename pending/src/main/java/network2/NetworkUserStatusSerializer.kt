/*
 * Converts NetworkUserStatus to and from a five-element structure of two Booleans, a list of
 * strings and two Longs. deserialize records in a bit mask which elements the input held and
 * replaces each missing one with a default: false, an empty list, -1 for userId and 0 for
 * appRating. serialize leaves out any element equal to that default unless the format asks for
 * defaults. The list serializer is taken from slot 2 of NetworkUserStatus.childSerializers in all
 * three methods, so that slot must stay a serializer for List<String>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object NetworkUserStatusSerializer : GeneratedSerializer<NetworkUserStatus> {
    /**
     * Indexes 0 to 4 follow this addElement order and must agree with childSerializers and with
     * both the when branches and the if chain. Every element is optional.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkUserStatus", this, 5).also {
            it.addElement("canAttendance", true)
            it.addElement("canMeal", true)
            it.addElement("termsList", true)
            it.addElement("userId", true)
            it.addElement("appRating", true)
        }

    /**
     * Element 2 reuses NetworkUserStatus.childSerializers[2] rather than building a serializer
     * here. That is the same object deserialize and serialize cast and use.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        run {
            arrayOf(
                Boolean.serializer(),
                Boolean.serializer(),
                NetworkUserStatus.childSerializers[2],
                Long.serializer(),
                Long.serializer(),
            )
        }

    /**
     * The Suppress covers the cast of that shared serializer to KSerializer<List<String>>. Because
     * of erasure, the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkUserStatus {
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        // Bit n is set once element n has been read.
        var localhasOptionals = 0
        var loc0: Boolean? = null
        var loc1: Boolean? = null
        var loc2: List<String>? = null
        var loc3: Long? = null
        var loc4: Long? = null
        // Loops until decodeElementIndex returns -1. Any index above 4 throws
        // UnknownFieldException, and a repeated key overwrites the earlier value.
        while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    loc0 =
                        compositeInput.decodeBooleanElement(descriptor, 0)
                    localhasOptionals = localhasOptionals or 0b00000001
                }
                1 -> {
                    loc1 =
                        compositeInput.decodeBooleanElement(descriptor, 1)
                    localhasOptionals = localhasOptionals or 0b00000010
                }
                // The current loc2 goes in as the previous value. It is null unless termsList
                // appears more than once.
                2 -> {
                    loc2 =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            2,
                            NetworkUserStatus.childSerializers[2] as KSerializer<List<String>>,
                            loc2,
                        )
                    localhasOptionals = localhasOptionals or 0b00000100
                }
                3 -> {
                    loc3 =
                        compositeInput.decodeLongElement(descriptor, 3)
                    localhasOptionals = localhasOptionals or 0b00001000
                }
                4 -> {
                    loc4 =
                        compositeInput.decodeLongElement(descriptor, 4)
                    localhasOptionals = localhasOptionals or 0b00010000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // Example: input holding only canMeal = true and userId = 42 gives mask 0b01010. The
        // result has canAttendance false, canMeal true, termsList empty, userId 42 and appRating
        // 0.
        return NetworkUserStatus(
            canAttendance = if ((localhasOptionals and 0b00000001) == 0) false else loc0!!,
            canMeal = if ((localhasOptionals and 0b00000010) == 0) false else loc1!!,
            termsList = if ((localhasOptionals and 0b00000100) == 0) emptyList() else loc2!!,
            userId = if ((localhasOptionals and 0b00001000) == 0) -1L else loc3!!,
            appRating = if ((localhasOptionals and 0b00010000) == 0) 0L else loc4!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        `value`: NetworkUserStatus,
    ) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Booleans are written only when true, unless the format asks for defaults, because false
        // is what deserialize substitutes.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || `value`.canAttendance != false) {
            compositeOutput.encodeBooleanElement(descriptor, 0, value.canAttendance)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || `value`.canMeal != false) {
            compositeOutput.encodeBooleanElement(descriptor, 1, value.canMeal)
        }
        // Uses list equality with emptyList, so any list with no items counts as the default and
        // is left out.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || `value`.termsList != emptyList<String>()) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                2,
                NetworkUserStatus.childSerializers[2] as KSerializer<List<String>>,
                value.termsList,
            )
        }
        // userId defaults to -1L but appRating defaults to 0L. Each comparison must use the same
        // value deserialize fills in, or an omitted field would read back changed.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || `value`.userId != -1L) {
            compositeOutput.encodeLongElement(descriptor, 3, value.userId)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || `value`.appRating != 0L) {
            compositeOutput.encodeLongElement(descriptor, 4, value.appRating)
        }
        // Closes the structure. With defaults off and all fields at their defaults, nothing was
        // written inside it.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
