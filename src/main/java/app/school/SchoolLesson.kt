package app.school

import app.model.RalveNoAmount

data class SchoolLesson(
  val id: String,
  val classNumber: Long,
  val title: String,
  val categoryText: String,
  val isReview: Boolean,
  val isLocked: Boolean,
  val rewardAmount: RalveNoAmount,
  val backgroundImageUrl: String,
) {
  /**
   * The label "LanraTroLesson" differs from the class name, so log searches should use that
   * label.
   */
  override fun toString(): String =
    "LanraTroLesson(id=$id, classNumber=$classNumber, title=$title, categoryText=$categoryText, " +
      "isReview=$isReview, isLocked=$isLocked, rewardAmount=$rewardAmount, backgroundImageUrl=$backgroundImageUrl)"
}
