/*
 * Reads and writes Country as a structure of six optional elements: a Long id, four strings and a
 * Boolean isKorea, at indices 0 to 5. The init block builds the descriptor, and both directions
 * use it. deserialize sets one mask bit per element it reads and gives the rest their defaults: -1
 * for id, empty strings, and false. serialize omits any value equal to its default unless the
 * format asks for defaults. The serial key "code" is read into and written from the countryCode
 * property.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkServiceCountrySerializer : GeneratedSerializer<Country> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    /**
     * The order must match the element indices used in deserialize, serialize and init: 0 id
     * (Long), 1 to 4 the strings, 5 isKorea (Boolean).
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): Country {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        val serialDescriptor = this.descriptor
        var shouldContinue = true
        // Bits 1, 2, 4, 8, 16 and 32 stand for elements 0 to 5. Example: input with only id 5 and
        // isKorea true leaves the mask at 1 | 32 = 33. The result is then id 5, isKorea true and
        // four empty strings.
        var seenMask = 0

        // These starting values are placeholders. When a field is not read, the mask makes the
        // result use -1 and false instead.
        var intVal: Long = 0
        var bl = false

        var krName: String? = null
        var engName: String? = null
        var code: String? = null
        var callingCode: String? = null

        while (shouldContinue) {
            // -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException. When a
            // key repeats, its later value replaces the earlier one.
            val i = compositeDecoder.decodeElementIndex(serialDescriptor)
            @Suppress("LocalVariableName")
            when (i) {
                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    intVal = compositeDecoder.decodeLongElement(serialDescriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    krName = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    engName = compositeDecoder.decodeStringElement(serialDescriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The element serialized under the key "code" becomes the countryCode property
                    // of the result.
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    callingCode = compositeDecoder.decodeStringElement(serialDescriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    bl = compositeDecoder.decodeBooleanElement(serialDescriptor, 5)
                    seenMask = seenMask or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure has to come after the loop, pairing with the beginStructure call at the
        // start of this method.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask marks which fields were read; the others take their defaults
        return Country(
            id = if ((seenMask and 1) == 0) -1L else intVal as Long,
            krName = if ((seenMask and 2) == 0) "" else krName as String,
            engName = if ((seenMask and 4) == 0) "" else engName as String,
            countryCode = if ((seenMask and 8) == 0) "" else code as String,
            callingCode = if ((seenMask and 16) == 0) "" else callingCode as String,
            isKorea = if ((seenMask and 32) == 0) false else bl as Boolean
)
    }

    override fun serialize(encoder: Encoder, value: Country) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        val serialDescriptor = this.descriptor

        // An id of -1 matches the default that deserialize supplies, so it is written only when
        // the format requests defaults. An omitted id reads back as -1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != -1L) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id)
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.krName != "") {
            val krName = value.krName
            compositeEncoder.encodeStringElement(serialDescriptor, 1, krName)
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.engName != "") {
            val engName = value.engName
            compositeEncoder.encodeStringElement(serialDescriptor, 2, engName)
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.countryCode != "") {
            val code = value.countryCode
            compositeEncoder.encodeStringElement(serialDescriptor, 3, code)
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.callingCode != "") {
            val callingCode = value.callingCode
            compositeEncoder.encodeStringElement(serialDescriptor, 4, callingCode)
        }

        // isKorea is written only when it is true or when defaults are requested. An omitted false
        // still decodes as false, because bit 32 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.isKorea) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, value.isKorea)
        }

        compositeEncoder.endStructure(serialDescriptor)
    }

    init {
        val generatedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.common.model.NetworkServiceCountry",
            this,
            6
        )
        // The true flag makes each element optional, so a missing key falls back to its default
        // instead of raising a missing-field error.
        generatedSerialDescriptor.addElement("id", true)
        generatedSerialDescriptor.addElement("krName", true)
        generatedSerialDescriptor.addElement("engName", true)
        generatedSerialDescriptor.addElement("code", true)
        generatedSerialDescriptor.addElement("callingCode", true)
        generatedSerialDescriptor.addElement("isKorea", true)
        // The descriptor is declared without an initializer and assigned only here. deserialize
        // and serialize both depend on this assignment having run first.
        this.descriptor = generatedSerialDescriptor
    }
}
