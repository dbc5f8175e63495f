/*
 * Converts NetworkWeeklyQuizReport to and from a structured encoding of nine elements: three
 * strings, a flag, two Longs, an Int, a time value handled by InstantSerializer and a nested grade
 * record. deserialize starts every field from a default and overwrites the ones present in the
 * input. serialize leaves out each field still equal to that same default unless the call on
 * output returns true. Because the defaults match, a report that is written and read back compares
 * equal field by field.
 */
package app.quiz.model

import ids.ZeroIds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kp.b1_2
import serialization.InstantSerializer
import zo.q_2

object NetworkWeeklyQuizReportSerializer : GeneratedSerializer<NetworkWeeklyQuizReport> {
  /**
   * Positions 0 to 8 must stay in step with childSerializers, the indexes in deserialize and
   * serialize, and the constructor argument order; all nine elements are optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkWeeklyQuizReport", this, 9).apply {
    addElement("quizWeeklyTitle", true)
    addElement("quizWeeklySubTitle", true)
    addElement("isNewRecord", true)
    addElement("totalScore", true)
    addElement("elapsedMillis", true)
    addElement("rankPercentage", true)
    addElement("reportCardMainImage", true)
    addElement("testTime", true)
    addElement("gradeInfo", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, BooleanSerializer, LongSerializer, LongSerializer, IntSerializer, StringSerializer, InstantSerializer, NetworkWeeklyQuizFinishGradeInfoSerializer)
  }

  override fun deserialize(decoder: Decoder): NetworkWeeklyQuizReport {
    val serialDesc = descriptor 
    var quizWeeklyTitle = ""
    var quizWeeklySubTitle = ""
    var isNewRecord = false
    var totalScore = 0L
    var elapsedMillis = 0L
    var rankPercentage = 0
    var reportCardMainImage = ""
    // testTime starts at ZeroIds.zeroId, the same value serialize compares against before writing
    // index 7.
    var testTime: q_2 = ZeroIds.zeroId
    // The default is a new NetworkWeeklyQuizFinishGradeInfo, and serialize compares against
    // another new instance, so whether index 8 is skipped depends on that type's equals.
    var gradeInfo: NetworkWeeklyQuizFinishGradeInfo = NetworkWeeklyQuizFinishGradeInfo()
    var input_ = decoder.beginStructure(serialDesc)
    while (true) {
      var idx_ = input_.m(serialDesc)
      // -1 ends the loop, a repeated index overwrites the earlier value, and any index past 8
      // raises UnknownFieldException.
      when (idx_) {
        -1 -> break
        0 -> quizWeeklyTitle = input_.decodeStringElement(serialDesc, 0)
        1 -> quizWeeklySubTitle = input_.decodeStringElement(serialDesc, 1)
        2 -> isNewRecord = input_.decodeBooleanElement(serialDesc, 2)
        3 ->totalScore =
					input_.decodeLongElement(serialDesc, 3)
        4 -> elapsedMillis =
					input_.decodeLongElement(serialDesc, 4)
        5 -> rankPercentage =
					input_.decodeIntElement(serialDesc, 5)
        6 -> reportCardMainImage =
					input_.decodeStringElement(serialDesc, 6)
        7 ->testTime =
					input_.B(serialDesc, 7, InstantSerializer, testTime) as q_2
        8 -> gradeInfo =
					input_.B(serialDesc, 8, NetworkWeeklyQuizFinishGradeInfoSerializer, gradeInfo) as NetworkWeeklyQuizFinishGradeInfo
        else -> throw UnknownFieldException(idx_)
      }
    }
    input_.endStructure(serialDesc)
    // Arguments follow element order; a title missing from the input becomes an empty string, and
    // a missing rankPercentage becomes 0.
    return NetworkWeeklyQuizReport(quizWeeklyTitle, quizWeeklySubTitle, isNewRecord, totalScore, elapsedMillis, rankPercentage, reportCardMainImage, testTime, gradeInfo)
  }

  override fun serialize(encoder: Encoder, value: NetworkWeeklyQuizReport) {
    val serialDesc = descriptor 
    val output = encoder.beginStructure(serialDesc)
    if (output.k(serialDesc) || value.quizWeeklyTitle != "") {
      output.encodeStringElement(serialDesc, 0, value.quizWeeklyTitle)
    }
    if (output.k(serialDesc) || value.quizWeeklySubTitle != "") {
      output.encodeStringElement(serialDesc, 1, value.quizWeeklySubTitle)
    }
    // isNewRecord defaults to false, so it is written only when it is true or when the call on
    // output returns true.
    if (output.k(serialDesc) || value.isNewRecord) {
      output.encodeBooleanElement(serialDesc, 2, value.isNewRecord)
    }
    if (output.k(serialDesc) || value.totalScore != 0L) {
      output.encodeLongElement(serialDesc, 3, value.totalScore)
    }
    if (output.k(serialDesc) || value.elapsedMillis != 0L) {
      output.encodeLongElement(serialDesc, 4, value.elapsedMillis)
    }
    if (output.k(serialDesc) || value.rankPercentage != 0) {
      output.encodeIntElement(serialDesc, 5, value.rankPercentage)
    }
    if (output.k(serialDesc) || value.reportCardMainImage != "") {
      output.encodeStringElement(serialDesc, 6, value.reportCardMainImage)
    }
    if (output.k(serialDesc) || value.testTime != ZeroIds.zeroId) {
      output.L(serialDesc, 7, InstantSerializer, value.testTime)
    }
    if (output.k(serialDesc) || value.gradeInfo != NetworkWeeklyQuizFinishGradeInfo()) {
      output.L(serialDesc, 8, NetworkWeeklyQuizFinishGradeInfoSerializer, value.gradeInfo)
    }
    output.endStructure(serialDesc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return b1_2.b
  }
}
