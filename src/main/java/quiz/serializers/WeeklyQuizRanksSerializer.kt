/*
 * Turns a NetworkWeeklyQuizRanks into a structure of ranks (index 0) and weeklyID (index 1), and
 * back. The element named weeklyID fills the weeklyId property. weeklyId defaults to -1. Serialize
 * uses that value for its skip test and deserialize uses it as the starting value, so the two must
 * change together.
 */
package quiz.serializers

import app.quiz.model.NetworkWeeklyQuizRank
import app.quiz.model.NetworkWeeklyQuizRanks
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object WeeklyQuizRanksSerializer : GeneratedSerializer<NetworkWeeklyQuizRanks> {

    /**
     * Elements are ranks (0) then weeklyID (1). The ranks descriptor comes from slot 0 of
     * arrayOf<KSerializer<*>>(ListSerializer(NetworkWeeklyQuizRank.serializer())), which must stay the rank list serializer for the
     * casts below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizRanks") {
        element("ranks", arrayOf<KSerializer<*>>(ListSerializer(NetworkWeeklyQuizRank.serializer()))[0].descriptor, isOptional = true)
        element("weeklyID", Long.serializer().descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizRanks) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.ranks != kotlin.collections.emptyList<NetworkWeeklyQuizRank>()) {
                // The one-slot array is rebuilt on each call and slot 0 is cast to the rank list
                // serializer, hence the UNCHECKED_CAST suppression.
                encodeSerializableElement(descriptor, 0, arrayOf<KSerializer<*>>(ListSerializer(NetworkWeeklyQuizRank.serializer()))[0] as KSerializer<List<NetworkWeeklyQuizRank>>, value.ranks)
            }
            // Example: a weeklyId of 0 is written because the default is -1, while -1 itself is
            // skipped unless the format asks for defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.weeklyId != -1L) {
                encodeLongElement(descriptor, 1, value.weeklyId)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkWeeklyQuizRanks {
        return decoder.decodeStructure(descriptor) {
            var ranks: List<NetworkWeeklyQuizRank>? = null
            // Starts at -1, so an absent weeklyID decodes to the same value serialize skips.
            var weeklyID = -1L
            val serializers = arrayOf<KSerializer<*>>(ListSerializer(NetworkWeeklyQuizRank.serializer()))

            while (true) {
                // Elements may arrive in either order, and any index other than 0, 1 or
                // DECODE_DONE throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current ranks value is handed over as the previous value and is null
                    // unless read before. The result is cast back to the list type.
                    0 -> ranks = decodeSerializableElement(descriptor, 0, serializers[0], ranks) as List<NetworkWeeklyQuizRank>
                    1 -> weeklyID = decodeLongElement(descriptor, 1)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // An absent ranks element becomes an empty list, the same value serialize treats as
            // default.
            NetworkWeeklyQuizRanks(
                ranks = ranks ?: kotlin.collections.emptyList(),
                weeklyId = weeklyID
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf<KSerializer<*>>(ListSerializer(NetworkWeeklyQuizRank.serializer()))
        return arrayOf(
            serializers[0],
            Long.serializer()
        )
    }
}
