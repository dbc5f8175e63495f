/*
 * Converts NetworkDailyQuiz to and from a structured encoding with two elements: dailyId as a Long
 * and stages as a list whose serializer is taken from slot 1 of NetworkDailyQuiz.serializers.
 * Reading and writing share the same defaults, 0 and an empty list, so a field left out on writing
 * comes back with the same value on reading.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kp.b1_2

object NetworkDailyQuizSerializer : GeneratedSerializer<NetworkDailyQuiz> {
  /**
   * The order of elements here fixes indexes 0 and 1, which deserialize, serialize and
   * childSerializers all use; both elements are marked optional, so input may lack either one.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkDailyQuiz", this, 2).apply {
    addElement("dailyId", true)
    addElement("stages", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(LongSerializer, NetworkDailyQuiz.serializers[1].value)
  }

  override fun deserialize(decoder: Decoder): NetworkDailyQuiz {
    val serialDesc = descriptor 
    var dailyId = 0L
    var stages: List<NetworkDailyQuizStageInfo> = emptyList()
    var input_ = decoder.beginStructure(serialDesc)
    val kSerializers_ = NetworkDailyQuiz.serializers
    while (true) {
      val idx_ = input_.m(serialDesc)
      // The loop stops at -1, and any index other than 0 or 1 raises UnknownFieldException.
      when (idx_) {
        -1 -> break
        0 -> dailyId = input_.decodeLongElement(serialDesc, 0)
        1 -> stages = input_.B(serialDesc, 1, kSerializers_[1].value, stages) as List<NetworkDailyQuizStageInfo>
        else -> throw UnknownFieldException(idx_)
      }
    }
    input_.endStructure(serialDesc)
    return NetworkDailyQuiz(dailyId, stages)
  }

  override fun serialize(encoder: Encoder, value: NetworkDailyQuiz) {
    val serialDesc = descriptor 
    val output = encoder.beginStructure(serialDesc)
    val cachedSerializers_ = NetworkDailyQuiz.serializers
    // An element is written when the call on output returns true or the value differs from its
    // default; for dailyId 0 and no stages neither is written, and reading that back gives
    // NetworkDailyQuiz(0, emptyList()).
    if (output.k(serialDesc) || value.dailyId != 0L) {
      output.encodeLongElement(serialDesc, 0, value.dailyId)
    }
    if (output.k(serialDesc) || value.stages != emptyList<NetworkDailyQuizStageInfo>()) {
      output.L(serialDesc, 1, cachedSerializers_[1].value, value.stages)
    }
    output.endStructure(serialDesc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return b1_2.b
  }
}
