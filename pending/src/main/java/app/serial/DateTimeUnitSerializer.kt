/*
 * Serializes any DateTimeUnit polymorphically over its three subclasses: day-based, month-based
 * and time-based. Every member forwards to one SealedClassSerializer built in this object. As a
 * result, the descriptor, the class name written on encoding and the class name matched on
 * decoding all come from the list below.
 */
package app.serial

import app.date.DateTimeUnit
import app.date.DayBasedUnit
import app.date.MonthBasedUnit
import app.date.TimeBasedUnit
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
object DateTimeUnitSerializer : AbstractPolymorphicSerializer<DateTimeUnit>() {
    /**
     * Declares DateTimeUnit as the base type that every subclass lookup resolves to.
     */
    override val baseClass: KClass<DateTimeUnit>
        get() {

            return DateTimeUnit::class
        }

    /**
     * The serial name is part of the encoded output and must stay stable for stored data to
     * decode. The two arrays are matched by index, so TimeBasedUnit must stay at the same position
     * as TimeBasedUnitSerializer. A new subclass needs an entry in both arrays.
     */
    private val sealedSerializer = SealedClassSerializer<DateTimeUnit>(
        "kotlinx.datetime.DateTimeUnit",
        DateTimeUnit::class,
        arrayOf(
            DayBasedUnit::class,
            MonthBasedUnit::class,
            TimeBasedUnit::class
        ),
        arrayOf<KSerializer<out DateTimeUnit>>(
            DayBasedUnitSerializer, MonthBasedUnitSerializer, TimeBasedUnitSerializer
        )
    )

    /**
     * Exposes the sealed serializer's descriptor, which lists all three subclasses.
     */
    override val descriptor: SerialDescriptor
        get() {

            return sealedSerializer.descriptor
        }

    /**
     * When decoding, klassName chooses among the three registered subclass serializers.
     */
    override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<DateTimeUnit>? {

        return sealedSerializer.findPolymorphicSerializerOrNull(decoder, klassName)
    }

    /**
     * When encoding, the value's runtime class chooses the serializer, for example
     * TimeBasedUnitSerializer for a TimeBasedUnit.
     */
    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: DateTimeUnit): SerializationStrategy<DateTimeUnit>? {

        return sealedSerializer.findPolymorphicSerializerOrNull(encoder, value)
    }
}
