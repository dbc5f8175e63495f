/*
 * Turns a NetworkDailyQuizReport into a three-element structure and back through the
 * kotlinx.serialization Encoder and Decoder APIs. The descriptor, serialize, deserialize and
 * childSerializers all address isPass, stageNo and rewards by indexes 0, 1 and 2, so adding or
 * reordering an element means changing all four together. Serialize drops any element equal to its
 * default unless the format asks for defaults, and deserialize starts from those same defaults, so
 * a dropped element reads back unchanged.
 */
package quiz.serializers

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
object DailyQuizReportSerializer : GeneratedSerializer<NetworkDailyQuizReport> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkDailyQuizReport") {
        element("isPass", Boolean.serializer().descriptor, isOptional = true)
        element("stageNo", Long.serializer().descriptor, isOptional = true)
        // The rewards descriptor is taken from slot 2 of the model's own childSerializers();
        // serialize and deserialize cast that same slot to the List<NetworkQuizReward> serializer,
        // so it must keep holding that type.
        element("rewards", NetworkDailyQuizReport.childSerializers()[2].descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NetworkDailyQuizReport) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.isPass) {
                encodeBooleanElement(descriptor, 0, value.isPass)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.stageNo != 0L) {
                encodeLongElement(descriptor, 1, value.stageNo)
            }
            // This is list equality, so any empty list counts as the default and is skipped, while
            // a list with one reward is written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.rewards != kotlin.collections.emptyList<NetworkQuizReward>()) {
                encodeSerializableElement(descriptor, 2, NetworkDailyQuizReport.childSerializers()[2] as KSerializer<List<NetworkQuizReward>>, value.rewards)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NetworkDailyQuizReport {
        return decoder.decodeStructure(descriptor) {
            var isPass = false
            var stageNo = 0L
            // Null rather than an empty list marks rewards as not yet read, and it is the previous
            // value handed to the first decodeSerializableElement call.
            var rewards: List<NetworkQuizReward>? = null
            val serializers = NetworkDailyQuizReport.childSerializers()

            while (true) {
                // Elements may arrive in any order, and any index other than 0, 1, 2 or
                // DECODE_DONE throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> isPass = decodeBooleanElement(descriptor, 0)
                    1 -> stageNo = decodeLongElement(descriptor, 1)
                    2 -> rewards = decodeSerializableElement(descriptor, 2, serializers[2], rewards) as List<NetworkQuizReward>
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // An absent rewards element leaves null, which becomes an empty list, the same value
            // serialize treats as default.
            NetworkDailyQuizReport(
                isPass = isPass,
                stageNo = stageNo,
                rewards = rewards ?: kotlin.collections.emptyList()
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = NetworkDailyQuizReport.childSerializers()
        return arrayOf(
            Boolean.serializer(),
            Long.serializer(),
            serializers[2]
        )
    }
}
