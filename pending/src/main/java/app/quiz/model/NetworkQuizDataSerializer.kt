/*
 * Converts NetworkQuizData, a single cipherText string, to and from a structured encoding. Reading
 * starts from an empty string, and writing skips the element when it is empty unless the call on
 * output returns true, so the two directions agree.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kp.b1_2

object NetworkQuizDataSerializer : GeneratedSerializer<NetworkQuizData> {
  /**
   * There is one optional element at index 0, which both deserialize and serialize refer to.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.quiz.model.NetworkQuizData", this, 1).apply {
    addElement("cipherText", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(StringSerializer)
  }

  override fun deserialize(decoder: Decoder): NetworkQuizData {
    val serialDesc = descriptor 
    var cipherText = ""
    var input_ = decoder.beginStructure(serialDesc)
    while (true) {
      val idx_ = input_.m(serialDesc)
      // Each index 0 overwrites cipherText, so the last one read wins; -1 ends the loop, and any
      // other index raises UnknownFieldException.
      when (idx_) {
        -1 -> break
        0 -> cipherText = input_.decodeStringElement(serialDesc, 0)
        else -> throw UnknownFieldException(idx_)
      }
    }
    input_.endStructure(serialDesc)
    return NetworkQuizData(cipherText)
  }

  override fun serialize(encoder: Encoder, value: NetworkQuizData) {
    val serialDesc = descriptor 
    val output = encoder.beginStructure(serialDesc)
    if (output.k(serialDesc) || value.cipherText != "") {
      output.encodeStringElement(serialDesc, 0, value.cipherText)
    }
    output.endStructure(serialDesc)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return b1_2.b
  }
}
