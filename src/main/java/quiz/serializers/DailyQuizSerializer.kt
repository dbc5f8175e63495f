/*
 * Turns a NetworkDailyQuiz into a structure of dailyId (index 0) and stages (index 1) and back.
 * The stages serializer is rebuilt each time from the same two-slot array expression in the
 * descriptor, serialize, deserialize and childSerializers, and slot 1 is read from it every time.
 * Serialize skips a dailyId of 0 and an empty stages list unless the format asks for defaults.
 * Deserialize starts from 0 and null and turns an absent list into an empty one, so a skipped
 * element reads back equal.
 */
package quiz.serializers

import app.quiz.model.NetworkDailyQuiz
import app.quiz.model.NetworkDailyQuizStageInfo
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
object DailyQuizSerializer : GeneratedSerializer<NetworkDailyQuiz> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkDailyQuiz") {
        // Element order fixes the indexes: dailyId must stay at 0 and stages at 1, because the
        // encode and decode calls pass those numbers directly.
        element("dailyId", Long.serializer().descriptor, isOptional = true)
        // The list descriptor is taken from slot 1 of arrayOf<KSerializer<*>>(Long.serializer(), ListSerializer(NetworkDailyQuizStageInfo.serializer())). That
        // slot must keep holding the List<NetworkDailyQuizStageInfo> serializer, or the unchecked
        // casts below fail.
        element("stages", arrayOf<KSerializer<*>>(Long.serializer(), ListSerializer(NetworkDailyQuizStageInfo.serializer()))[1].descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkDailyQuiz) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.dailyId != 0L) {
                encodeLongElement(descriptor, 0, value.dailyId)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.stages != kotlin.collections.emptyList<NetworkDailyQuizStageInfo>()) {
                // Slot 1 is typed KSerializer<*>, which is why this cast and the UNCHECKED_CAST
                // suppression on the method are needed.
                encodeSerializableElement(descriptor, 1, arrayOf<KSerializer<*>>(Long.serializer(), ListSerializer(NetworkDailyQuizStageInfo.serializer()))[1] as KSerializer<List<NetworkDailyQuizStageInfo>>, value.stages)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkDailyQuiz {
        return decoder.decodeStructure(descriptor) {
            var dailyId = 0L
            var stages: List<NetworkDailyQuizStageInfo>? = null
            // The array is built once per decoded object and reused for every stages element read
            // in the loop.
            val serializers = arrayOf<KSerializer<*>>(Long.serializer(), ListSerializer(NetworkDailyQuizStageInfo.serializer()))

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> dailyId = decodeLongElement(descriptor, 0)
                    // The current stages value is passed as the previous value. It is null unless
                    // the element came earlier in the input.
                    1 -> stages = decodeSerializableElement(descriptor, 1, serializers[1], stages) as List<NetworkDailyQuizStageInfo>
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            NetworkDailyQuiz(
                dailyId = dailyId,
                stages = stages ?: kotlin.collections.emptyList()
            )
        }
    }

    /**
     * Returns the element serializers in index order: Long for dailyId, then the stages list
     * serializer from slot 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = arrayOf<KSerializer<*>>(Long.serializer(), ListSerializer(NetworkDailyQuizStageInfo.serializer()))
        return arrayOf(
            Long.serializer(),
            serializers[1]
        )
    }
}
