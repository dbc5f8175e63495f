/*
 * Converts RequestDailyQuizProgressRecord to and from a five-element structure whose indexes 0 to
 * 4 are shared by the descriptor, childSerializers, deserialize and serialize. All four must stay
 * in the same order. Deserialize takes elements in whatever order the decoder reports and builds
 * the record only after the structure ends. Serialize writes every element. The file-level
 * suppression lets it implement the library's internal GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav.serializers

import app.quiz.model.NetworkQuizProgressResultSerializer
import app.quiz.model.QuizProgressResult
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RequestDailyQuizProgressRecordSerializer :
    GeneratedSerializer<RequestDailyQuizProgressRecord> {
    /**
     * Formats see this serial name, not the Kotlin class name. Each addElement position is the
     * index used by the when branches and the encode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.request.RequestDailyQuizProgressRecord",
            this, 5).apply {
            // Every element is added with optional set to false, so none is declared as having a
            // default.
            addElement("result", false)
            addElement("choiceNo", false)
            addElement("startTime", false)
            addElement("endTime", false)
            addElement("elapsedMillis", false)
        }

    /**
     * Same order as element indexes 0 to 4. Both time elements share InstantSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkQuizProgressResultSerializer,
        Int.serializer(),
        InstantSerializer,
        InstantSerializer,
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): RequestDailyQuizProgressRecord {
        val d = decoder.beginStructure(descriptor)

        // The result and both times stay null until decoded. If their elements never arrive,
        // choiceNo stays 0 and elapsedMillis stays 0L.
        var result: QuizProgressResult? = null
        var choiceNo = 0
        var startTime: DateTime? = null
        var endTime: DateTime? = null
        var elapsedMillis = 0L

        // Runs until DECODE_DONE, so element order in the input does not matter. A repeated index
        // overwrites the earlier value.
        loop@ while (true) {
            when (val i = d.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    // The current result is passed as the previous value, which the decoder may
                    // use when a field repeats.
                    result = d.decodeSerializableElement(
                        descriptor,
                        i,
                        NetworkQuizProgressResultSerializer,
                        result,
                    )
                }

                1 -> choiceNo = d.decodeIntElement(descriptor, i)

                2 -> {
                    startTime =
                        d.decodeSerializableElement(descriptor, i, InstantSerializer, startTime)
                }

                3 -> endTime =
                    d.decodeSerializableElement(descriptor, i, InstantSerializer, endTime)

                4 -> elapsedMillis = d.decodeLongElement(descriptor, i)

                else -> throw UnknownFieldException(i)
            }
        }

        // Closes the structure before the record is built.
        d.endStructure(descriptor)

        // If result, startTime or endTime was never decoded, !! throws a NullPointerException.
        // startTime and endTime become startDateTime and endDateTime.
        return RequestDailyQuizProgressRecord(
            result = result!!,
            choiceNo = choiceNo,
            startDateTime = startTime!!,
            endDateTime = endTime!!,
            elapsedMillis = elapsedMillis
        )
    }

    /**
     * Encodes all five elements unconditionally, in index order.
     */
    override fun serialize(encoder: Encoder, value: RequestDailyQuizProgressRecord) {
        val c = encoder.beginStructure(descriptor)

        c.encodeSerializableElement(
            descriptor,
            0,
            NetworkQuizProgressResultSerializer,
            value.result
        )

        c.encodeIntElement(descriptor, 1, value.choiceNo)

        c.encodeSerializableElement(descriptor, 2, InstantSerializer, value.startDateTime)

        c.encodeSerializableElement(descriptor, 3, InstantSerializer, value.endDateTime)

        c.encodeLongElement(descriptor, 4, value.elapsedMillis)

        c.endStructure(descriptor)
    }

    /**
     * The record has no type parameters, so this is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
