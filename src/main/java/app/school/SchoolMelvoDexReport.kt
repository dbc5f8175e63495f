/*
 * Holds the data one test report card displays: score results, timing, grade texts and images, and
 * the user's profile. It has no logic besides toString.
 */
package app.school

import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * As a data class, two reports are equal only when all fifteen properties match, and copy can
 * replace any of them while keeping the rest.
 */
data class SchoolMelvoDexReport(
  val title: String,
  val subTitle: String,
  val isNewRecord: Boolean,
  val totalScore: Long,
  val elapsedTime: Duration,
  val rankPercentage: Int,
  val reportCardMainImageUrl: String,
  val testDateTime: Instant,
  val gradeTitle: String,
  val gradeSubTitle: String,
  val nickname: String,
  val userProfileImageUrl: String,
  val gradeBackgroundImageUrl: String,
  val gradeImageUrl: String,
  val gradeIconImageUrl: String,
) {
  /**
   * The output is labelled "LanraTroMelvoDexReport", not the class name, and it prints the
   * nickname and every image URL.
   */
  override fun toString(): String =
    "LanraTroMelvoDexReport(title=$title, subTitle=$subTitle, isNewRecord=$isNewRecord, totalScore=$totalScore, " +
      "elapsedTime=$elapsedTime, rankPercentage=$rankPercentage, reportCardMainImageUrl=$reportCardMainImageUrl, " +
      "testDateTime=$testDateTime, gradeTitle=$gradeTitle, gradeSubTitle=$gradeSubTitle, nickname=$nickname, " +
      "userProfileImageUrl=$userProfileImageUrl, gradeBackgroundImageUrl=$gradeBackgroundImageUrl, " +
      "gradeImageUrl=$gradeImageUrl, gradeIconImageUrl=$gradeIconImageUrl)"
}
