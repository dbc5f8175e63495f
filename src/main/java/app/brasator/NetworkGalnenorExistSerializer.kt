/*
 * Converts NetworkGalnenorExist, an id plus two flags, to and from a kotlinx.serialization
 * structure. serialize leaves out each element that holds its default unless the format asks for
 * defaults. deserialize fills typed slots in any order, marks each element it reads in a bit mask
 * and passes that mask to the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for NetworkGalnenorExist, with three optional elements.
 */
object NetworkGalnenorExistSerializer : GeneratedSerializer<NetworkGalnenorExist> {

    /**
     * All three elements are optional, so an empty object on input decodes without error and
     * leaves the mask at 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorExist", this, 3).apply {
        addElement("galnenorId", true)
        addElement("isExistGalnenor", true)
        addElement("isAggregationComplete", true)
    }

    override fun serialize(encoder: Encoder, value: NetworkGalnenorExist) {
        encoder.beginStructure(descriptor).run {
            // galnenorId defaults to -1 and both flags default to false. A value holding only
            // defaults encodes as an empty structure unless the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.galnenorId != -1L) {
                encodeLongElement(descriptor, 0, value.galnenorId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.isExistGalnenor) {
                encodeBooleanElement(descriptor, 1, value.isExistGalnenor)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.isAggregationComplete) {
                encodeBooleanElement(descriptor, 2, value.isAggregationComplete)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorExist {
        return decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var mask = 0
            // longs[0] holds galnenorId. booleans[0] holds isExistGalnenor, and booleans[1] holds
            // isAggregationComplete.
            val longs = LongArray(1)
            val booleans = BooleanArray(2)
            decodeSequentially()
            var reading = true
            // Elements may come in any order. A return of -1 ends the loop, and any other index
            // outside 0 to 2 raises UnknownFieldException.
            while (reading) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        longs[0] = decodeLongElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        // If the same element appears again, the later value overwrites the
                        // earlier one and sets the same bit again.
                        booleans[0] = decodeBooleanElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        booleans[1] = decodeBooleanElement(descriptor, 2)
                        mask = mask or 4
                    }
                    -1 -> reading = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Example: input with galnenorId and isAggregationComplete gives mask 1 or 4 = 5, with
            // booleans[0] still false.
            endStructure(descriptor)
            // Bits 1, 2 and 4 mark galnenorId and the two flags. Unread slots keep the array zeros
            // and false, and their clear bits mark them as unread.
            NetworkGalnenorExist(mask, longs.get(0), booleans.get(0), booleans.get(1))
        }
    }

    /**
     * Serializers follow descriptor order: one Long for galnenorId, then a Boolean for each flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, BooleanSerializer, BooleanSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
