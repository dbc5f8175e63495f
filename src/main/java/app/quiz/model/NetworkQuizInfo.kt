/*
 * Pairs an entry ID with its quiz settings, both defaulted, and delegates conversion to
 * NetworkQuizInfoSerializer.
 */
package app.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuizInfoSerializer::class)
public data class NetworkQuizInfo(
  @SerialName("entryId") val entryId: Long = 0L,
  @SerialName("setting") val setting: NetworkQuizSetting = NetworkQuizSetting(),
) {
  public companion object
}
