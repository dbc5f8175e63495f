/*
 * Converts RequestProfile to and from a structure of four optional elements: birth through
 * InstantSerializer, gender through NetworkGenderTypeSerializer, a Boolean and a nullable String.
 * Decoding records each element it sees in a bit mask, and the class's secondary constructor uses
 * that mask to fall back to defaults. Encoding drops any element equal to its default unless the
 * encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.Gender
import network.model.NetworkGenderTypeSerializer
import serialization.InstantSerializer
import kotlinx.datetime.Instant

public object RequestProfileSerializer : GeneratedSerializer<RequestProfile> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.request.RequestProfile", this ,4 ).also {
            it.addElement("birth", isOptional = true)
            it.addElement("gender", isOptional = true)
            it.addElement("isDeleteProfileImage", isOptional = true)
            it.addElement("profileImage", isOptional = true)
    }

    /**
     * The order matches descriptor indices 0 to 3. Birth and profileImage are wrapped as nullable;
     * gender and the Boolean are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            InstantSerializer.nullable,
            NetworkGenderTypeSerializer,
            Boolean.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): RequestProfile {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var `birth_value`: Instant? = null
        // The starting values equal the property defaults, so an element that is never read ends
        // up at its default either way.
        var gender_value: Gender = Gender.None
        var `isDeleteProfileImage_value`: Boolean = false
        var `profileImage_value`: String? = null
        var readFields = 0
        loop@ while (true) {
            when (val i: Int = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // An explicit null for birth still sets bit 1, so the constructor keeps that null,
                // which gives the same result as an absent element.
                0 -> {`birth_value` = (dec.decodeNullableSerializableElement(descriptor, 0, InstantSerializer, `birth_value`)); readFields = readFields or 1;}
                1 -> {gender_value = (dec.decodeSerializableElement(descriptor, 1, NetworkGenderTypeSerializer, gender_value)); readFields = readFields or 2;}
                2 -> {`isDeleteProfileImage_value` = (dec.decodeBooleanElement(descriptor, 2)); readFields = readFields or 4;}
                3 -> {`profileImage_value` = (dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), `profileImage_value`)); readFields = readFields or 8;}
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Example: input with only gender and profileImage gives readFields 2 or 8 = 10, so birth
        // and isDeleteProfileImage take their defaults.
        val result = RequestProfile(
            seen = readFields,
            birth = `birth_value`,
            gender = gender_value,
            isDeleteProfileImage = `isDeleteProfileImage_value`,
            profileImage = `profileImage_value`,
        )
        return result
    }

    override fun serialize(encoder: Encoder, value: RequestProfile) {
        val enc = encoder.beginStructure(descriptor)
        // Each element is written when the encoder asks for defaults or when its value differs
        // from the default. With defaults off, a profile with only gender set becomes a
        // one-element structure, and a null birth or profileImage is omitted rather than written
        // as null.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.birth != null) enc.encodeNullableSerializableElement(descriptor, 0, InstantSerializer, value.birth)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.gender != Gender.None) enc.encodeSerializableElement(descriptor, 1, NetworkGenderTypeSerializer, value.gender)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.isDeleteProfileImage != false) enc.encodeBooleanElement(descriptor, 2, value.isDeleteProfileImage)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.profileImage != null) enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.profileImage)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
