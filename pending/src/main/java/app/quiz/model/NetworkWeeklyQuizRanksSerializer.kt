/*
 * Converts NetworkWeeklyQuizRanks to and from a two-key structure: a list of NetworkWeeklyQuizRank
 * under ranks and a Long under weeklyID. The list serializer comes from the first entry of
 * NetworkWeeklyQuizRanks.serializers, read through .value and cast to a list serializer each place
 * it is used. deserialize records seen keys in a bit mask passed to the constructor; serialize
 * skips keys holding their default.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import screen.BaseScreenEncoder

public object NetworkWeeklyQuizRanksSerializer : GeneratedSerializer<NetworkWeeklyQuizRanks> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuizRanks",
        this, 2).apply {
            addElement("ranks", true)
            addElement("weeklyID", true)
        }

    /**
     * Index 0 must pair with the ranks key and index 1 with weeklyID, matching the addElement
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkWeeklyQuizRanks.serializers[0].value,
        LongSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkWeeklyQuizRanks {
            val local0 = descriptor
              val local5 = decoder.beginStructure(
                local0
            )
            // Looked up once before the loop; element 0 supplies the list serializer for the ranks
            // key.
            val local6 = NetworkWeeklyQuizRanks.serializers
              var value_0_0: List<NetworkWeeklyQuizRank> = emptyList()
              // Starts at 0L, while serialize omits -1L; when weeklyID is absent, bit 0x2 stays
              // clear and 0L is what is passed along with the mask.
              var value_1_0 = 0L
              var state_0_0 = 0
              loop@ while (true) {
                val local10 = local5.decodeElementIndex(
                    descriptor
                )
                when (local10) {
                    0 -> {
                        value_0_0 = local5.decodeSerializableElement(
                        local0, local10, local6[0].value as KSerializer<List<NetworkWeeklyQuizRank>>, value_0_0
                    )
                    state_0_0 = state_0_0 or 0x1}
                    1 -> {
                        value_1_0 = local5.decodeLongElement(local0, local10)
                    state_0_0 = state_0_0 or 0x2}
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(local10)
                }
              }
              local5.endStructure(local0)
              return NetworkWeeklyQuizRanks(
                state_0_0,
                value_0_0,
                value_1_0,
                null
            )
        
    }

    override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizRanks) {
            val local0 = descriptor
              val local3 = encoder.beginStructure(
                local0
            )
            // List equality compares contents, so any empty ranks list is left out unless the
            // format asks for defaults.
            if (local3.shouldEncodeElementDefault(descriptor, 0) || value.ranks != emptyList<NetworkWeeklyQuizRank>()) {
                (local3 as BaseScreenEncoder).encodeSerializableElement<List<NetworkWeeklyQuizRank>>(local0, 0, NetworkWeeklyQuizRanks.serializers[0].value as KSerializer<List<NetworkWeeklyQuizRank>>, value.ranks)
            }
              // The property weeklyId is written under the key weeklyID; -1L is the value treated
              // as default here, so a weeklyId of 0L is written.
              if (local3.shouldEncodeElementDefault(descriptor, 1) || value.weeklyId != -1L) {
                (local3 as BaseScreenEncoder).encodeLongElement(local0, 1, value.weeklyId)
            }
              local3.endStructure(local0)
        
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
