/*
 * Serializes values typed as DateBasedUnit polymorphically over its two subclasses. All work is
 * delegated to a SealedClassSerializer built once in this object. The descriptor and both lookup
 * directions come from that serializer, so the serial name and subclass list set below decide the
 * wire format.
 */
package app.serial

import app.date.DateBasedUnit
import app.date.DayBasedUnit
import app.date.MonthBasedUnit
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
object DateBasedUnitSerializer : AbstractPolymorphicSerializer<DateBasedUnit>() {
    /**
     * Ties this polymorphic serializer to DateBasedUnit, the type its lookups return serializers
     * for.
     */
    override val baseClass: KClass<DateBasedUnit>
        get() {

            return DateBasedUnit::class
        }

    /**
     * The serial name is fixed text written into the format, so changing it breaks data already
     * written. The class array and the serializer array are paired by position: DayBasedUnit uses
     * DayBasedUnitSerializer, and MonthBasedUnit uses MonthBasedUnitSerializer.
     */
    private val sealedSerializer = SealedClassSerializer<DateBasedUnit>(
        "kotlinx.datetime.DateTimeUnit.DateBased",
        DateBasedUnit::class,
        arrayOf(
            DayBasedUnit::class,
            MonthBasedUnit::class
        ),
        arrayOf<KSerializer<out DateBasedUnit>>(
            DayBasedUnitSerializer, MonthBasedUnitSerializer
        )
    )

    /**
     * Reuses the sealed serializer's descriptor so the schema lists both subclasses under the
     * fixed serial name.
     */
    override val descriptor: SerialDescriptor
        get() {

            return sealedSerializer.descriptor
        }

    /**
     * On decoding, the class name read from the input picks the matching subclass serializer.
     */
    override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<DateBasedUnit>? {

        return sealedSerializer.findPolymorphicSerializerOrNull(decoder, klassName)
    }

    /**
     * On encoding, the runtime class of value picks its subclass serializer.
     */
    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: DateBasedUnit): SerializationStrategy<DateBasedUnit>? {
        return sealedSerializer.findPolymorphicSerializerOrNull(encoder, value)
    }
}
