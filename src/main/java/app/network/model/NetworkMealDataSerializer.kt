/*
 * Converts NetworkMealData to and from a structure with three optional keys: type, startTime and
 * endTime. The two time keys fill the startDateTime and endDateTime properties and both pass
 * through InstantSerializer, while type passes through NetworkMealTypeSerializer. deserialize
 * reads keys in any order and marks each one read with a bit. After the object ends it replaces
 * each missing key with MealType.None or ZeroIds.zeroId. serialize omits a key whose value equals
 * that same replacement unless the encoder asks for defaults, which keeps omitted keys stable
 * across a round trip. Index numbers in the descriptor, in childSerializers and in both methods
 * must agree.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.datetime.Instant as DateTime
import serialization.InstantSerializer
import ids.ZeroIds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object NetworkMealDataSerializer : GeneratedSerializer<NetworkMealData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.main.model.NetworkMealData",
            this,
            3,
        ).apply {
            // Indices 1 and 2 are startTime and endTime; reordering them here without changing the
            // methods below would swap the two times.
            addElement("type", isOptional = true)
            addElement("startTime", isOptional = true)
            addElement("endTime", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NetworkMealTypeSerializer,
            InstantSerializer,
            InstantSerializer,
        )

    override fun deserialize(decoder: Decoder): NetworkMealData {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var type_: MealType? = null
        var startTime_: DateTime? = null
        var endTime_: DateTime? = null
        var shouldDecode = true
        // 0x1, 0x2 and 0x4 stand for type, startTime and endTime; input with only startTime sets
        // bitCount to 0x2, so type becomes None and endDateTime becomes ZeroIds.zeroId.
        var bitCount = 0
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false

                0 -> {
                    type_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 0,
                            deserializer = NetworkMealTypeSerializer,
                            previousValue = type_,
                        )
                    bitCount = bitCount or 0x00000001
                }

                1 -> {
                    startTime_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 1,
                            deserializer = InstantSerializer,
                            previousValue = startTime_,
                        )
                    bitCount = bitCount or 0x00000002
                }

                2 -> {
                    endTime_ =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index = 2,
                            deserializer = InstantSerializer,
                            previousValue = endTime_,
                        )
                    bitCount = bitCount or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Defaults are chosen only after the whole object is read, because a key can arrive in any
        // order.
        compositeDecoder.endStructure(descriptor)
        return NetworkMealData(
            type = if ((bitCount and 0x00000001) == 0) {
                MealType.None
            } else {
                type_!!
            },
            startDateTime = if ((bitCount and 0x00000002) == 0) {
                ZeroIds.zeroId
            } else {
                // Bit 0x2 is set right after startTime_ is assigned, so the non-null assertion
                // holds.
                startTime_!!
            },
            endDateTime = if ((bitCount and 0x00000004) == 0) {
                ZeroIds.zeroId
            } else {
                endTime_!!
            },
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkMealData,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A type of MealType.None is left out when defaults are skipped and reads back as None.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != MealType.None) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = NetworkMealTypeSerializer,
                value = value.type,
            )
        }
        // Start and end are compared with ZeroIds.zeroId separately, so when defaults are skipped
        // an object with only one other time writes just that key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.startDateTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = InstantSerializer,
                value = value.startDateTime,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.endDateTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = InstantSerializer,
                value = value.endDateTime,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
