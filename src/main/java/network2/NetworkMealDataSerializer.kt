/*
 * Converts MealDto to and from kotlinx.serialization formats as three elements: type through
 * NetworkMealTypeSerializer, plus startTime and endTime as kotlinx.datetime Instant values
 * (aliased DateTime) through InstantSerializer. Both methods and childSerializers share the
 * descriptor's index order: type, startTime, endTime. serialize writes only the elements that
 * differ from their defaults unless the format asks for defaults. deserialize reads any subset in
 * any order, records it in a bitmask and passes everything, possibly null, to the MealDto
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NetworkMealDataSerializer : GeneratedSerializer<MealDto> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkMealData",
        this,
        3
    ).apply {
        // All three elements are optional, so an empty structure reaches the constructor as three
        // nulls and a bitFlag of 0.
        addElement("type", true)
        addElement("startTime", true)
        addElement("endTime", true)
    }

    override fun serialize(encoder: Encoder, value: MealDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // MealKindDto.None and ZeroIds.zeroId are the defaults. Fields equal to them
        // are omitted unless defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != MealKindDto.None) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                0,
                NetworkMealTypeSerializer,
                value.type
            )
        }
        // startTime and endTime are checked separately, so with defaults skipped a meal that sets
        // only an end time writes endTime, plus type if it is not None.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.startTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                InstantSerializer,
                value.startTime
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.endTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                InstantSerializer,
                value.endTime
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MealDto {
        val compositeDecoder = decoder.beginStructure(descriptor)


        var localType: MealKindDto? = null
        var localStartTime: DateTime? = null
        var localEndTime: DateTime? = null
        // One bit per element that was present in the input
        var bitFlag = 0

	    // -1 ends the loop, and indices beyond 2 throw UnknownFieldException. Input with only type
	    // and endTime yields bitFlag 0b1 or 0b100 = 5.
	    while(true) {
		    when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
			    -1 -> break
			    0 -> {
				    bitFlag = bitFlag or 0b1
				    // The current local goes in as the previous value for the format to use or
				    // ignore; it is null unless the key repeated.
				    localType = compositeDecoder.decodeSerializableElement(
					    descriptor, index,
						NetworkMealTypeSerializer,
					    localType
				    )
			    }
				1 -> {
					bitFlag = bitFlag or 0b10
					localStartTime = compositeDecoder.decodeSerializableElement(
						descriptor, index,
						InstantSerializer,
						localStartTime
					)
				}
				2 -> {
					bitFlag = bitFlag or 0b100
					localEndTime = compositeDecoder.decodeSerializableElement(
						descriptor, index,
						InstantSerializer,
						localEndTime
					)
				}
			    else -> throw UnknownFieldException(index)
		    }
	    }
	    compositeDecoder.endStructure(descriptor)
        // No fallback is applied here: every missing element reaches the constructor as null, and
        // bitFlag tells which ones were read.
        return  MealDto(
            bitFlag,
            localType,
            localStartTime,
            localEndTime,
        )
    }

    /**
     * Order must be type, startTime, endTime to match indices 0..2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            NetworkMealTypeSerializer,
            InstantSerializer,
            InstantSerializer
        )
    }

}
