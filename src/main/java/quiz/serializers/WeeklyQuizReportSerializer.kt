/*
 * Turns a NetworkWeeklyQuizReport into a nine-element structure and back: two strings, a flag, two
 * Longs, an Int, an image string, a time and a nested grade object. The time element is named
 * testTime, fills the testDateTime property and goes through InstantSerializer as a
 * kotlinx.datetime Instant, imported under the alias DateTime. Each element has a default that
 * serialize skips unless the format asks for defaults and that deserialize rebuilds when the
 * element is absent. The descriptor, both directions and childSerializers share indexes 0–8.
 */
package quiz.serializers

import app.quiz.model.NetworkWeeklyQuizFinishGradeInfo
import app.quiz.model.NetworkWeeklyQuizReport
import ids.ZeroIds
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime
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
object WeeklyQuizReportSerializer : GeneratedSerializer<NetworkWeeklyQuizReport> {

    /**
     * Indexes follow this order, from quizWeeklyTitle at 0 to gradeInfo at 8, and every encode and
     * decode call below passes these numbers directly.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.landebex.solroro.core.network.lanratro.model.NetworkWeeklyQuizReport") {
        element("quizWeeklyTitle", String.serializer().descriptor, isOptional = true)
        element("quizWeeklySubTitle", String.serializer().descriptor, isOptional = true)
        element("isNewRecord", Boolean.serializer().descriptor, isOptional = true)
        element("totalScore", Long.serializer().descriptor, isOptional = true)
        element("elapsedMillis", Long.serializer().descriptor, isOptional = true)
        // rankPercentage is the only Int element, so it uses encodeIntElement and
        // decodeIntElement. Changing its type means changing the descriptor, both calls and slot 5
        // of childSerializers.
        element("rankPercentage", Int.serializer().descriptor, isOptional = true)
        element("reportCardMainImage", String.serializer().descriptor, isOptional = true)
        // The element name is testTime while the model property is testDateTime. InstantSerializer
        // is used directly in all four members.
        element("testTime", InstantSerializer.descriptor, isOptional = true)
        element("gradeInfo", NetworkWeeklyQuizFinishGradeInfo.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizReport) {
        encoder.encodeStructure(descriptor) {
            // Fields holding their default are written only when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.quizWeeklyTitle != "") {
                encodeStringElement(descriptor, 0, value.quizWeeklyTitle)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.quizWeeklySubTitle != "") {
                encodeStringElement(descriptor, 1, value.quizWeeklySubTitle)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.isNewRecord) {
                // An isNewRecord of false is skipped, and true is always written.
                encodeBooleanElement(descriptor, 2, value.isNewRecord)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.totalScore != 0L) {
                // Example with defaults not requested: a report with title "A", totalScore 120 and
                // every other field at its default writes only indexes 0 and 3.
                encodeLongElement(descriptor, 3, value.totalScore)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.elapsedMillis != 0L) {
                encodeLongElement(descriptor, 4, value.elapsedMillis)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.rankPercentage != 0) {
                // A rankPercentage of 0 is not written, and decoding restores 0 from the local
                // default.
                encodeIntElement(descriptor, 5, value.rankPercentage)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.reportCardMainImage != "") {
                encodeStringElement(descriptor, 6, value.reportCardMainImage)
            }
            // The skip check compares testTime with ZeroIds.zeroId using !=.
            // Deserialize falls back to the same value, so an omitted testTime reads back equal to
            // what was skipped.
            if (shouldEncodeElementDefault(descriptor, 7) || value.testDateTime != ZeroIds.zeroId) {
                encodeSerializableElement(descriptor, 7, InstantSerializer, value.testDateTime)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.gradeInfo != NetworkWeeklyQuizFinishGradeInfo()) {
                // gradeInfo is skipped when it equals, through equals, a fresh
                // NetworkWeeklyQuizFinishGradeInfo(), the same value deserialize substitutes.
                encodeSerializableElement(descriptor, 8, NetworkWeeklyQuizFinishGradeInfo.serializer(), value.gradeInfo)
            }
        }
    }

    override fun deserialize(decoder: Decoder): NetworkWeeklyQuizReport {
        return decoder.decodeStructure(descriptor) {
            var quizWeeklyTitle = ""
            var quizWeeklySubTitle = ""
            var isNewRecord = false
            var totalScore = 0L
            var elapsedMillis = 0L
            var rankPercentage = 0
            var reportCardMainImage = ""
            // The two object-typed holders start at null. After the loop, null is replaced by
            // ZeroIds.zeroId and by a fresh NetworkWeeklyQuizFinishGradeInfo().
            var testTime: DateTime? = null
            var gradeInfo: NetworkWeeklyQuizFinishGradeInfo? = null

            while (true) {
                // Elements may come in any order, and any index outside 0..8 other than
                // DECODE_DONE throws SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> quizWeeklyTitle = decodeStringElement(descriptor, 0)
                    1 -> quizWeeklySubTitle = decodeStringElement(descriptor, 1)
                    2 -> isNewRecord = decodeBooleanElement(descriptor, 2)
                    3 -> totalScore = decodeLongElement(descriptor, 3)
                    4 -> elapsedMillis = decodeLongElement(descriptor, 4)
                    5 -> rankPercentage = decodeIntElement(descriptor, 5)
                    6 -> reportCardMainImage = decodeStringElement(descriptor, 6)
                    // The current testTime is passed as the previous value. It is null unless the
                    // element came earlier in the input.
                    7 -> testTime = decodeSerializableElement(descriptor, 7, InstantSerializer, testTime)
                    8 -> gradeInfo = decodeSerializableElement(descriptor, 8, NetworkWeeklyQuizFinishGradeInfo.serializer(), gradeInfo)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Continuing the example, decoding indexes 0 and 3 yields title "A" and score 120.
            // Every other field comes from the local defaults or the fallbacks below.
            NetworkWeeklyQuizReport(
                quizWeeklyTitle = quizWeeklyTitle,
                quizWeeklySubTitle = quizWeeklySubTitle,
                isNewRecord = isNewRecord,
                totalScore = totalScore,
                elapsedMillis = elapsedMillis,
                rankPercentage = rankPercentage,
                reportCardMainImage = reportCardMainImage,
                testDateTime = testTime ?: ZeroIds.zeroId,
                gradeInfo = gradeInfo ?: NetworkWeeklyQuizFinishGradeInfo()
            )
        }
    }

    /**
     * Returns the serializers in descriptor order; slot 7 is InstantSerializer and slot 8 is the
     * grade info serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
            InstantSerializer,
            NetworkWeeklyQuizFinishGradeInfo.serializer()
        )
    }
}
