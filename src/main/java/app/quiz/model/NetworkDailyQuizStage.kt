package app.quiz.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 퀴즈 정보의 Stage 요약 모델.
 *
 * @param iconImage = 아이콘 이미지
 * @param id = ID
 * @param image = 대표 이미지
 * @param isOpen = 열람 여부
 * @param isReEntry = 재도전 여부
 * @param no = 번호
 * @param rewards = 보상 모음
 * @param title = 제목
 * @param subjectName = 과목명
 */
@Serializable(with = NetworkDailyQuizStageSerializer::class)
public data class NetworkDailyQuizStage(
  @SerialName("iconImage") val iconImage: String = "",
  @SerialName("id") val id: Long = 0L,
  @SerialName("image") val image: String = "",
  @SerialName("isOpen") val isOpen: Boolean = false,
  @SerialName("isReEntry") val isReEntry: Boolean = false,
  @SerialName("no") val no: Long = 0L,
  @SerialName("rewards") val rewards: List<String> = emptyList(),
  @SerialName("title") val title: String = "",
  @SerialName("subjectName") val subjectName: String ="",
) {
  /**
   * This empty companion lets extensions be declared on NetworkDailyQuizStage.Companion. Every
   * property has a default, so every key is optional; a missing id decodes as 0.
   */
  public companion object
}
