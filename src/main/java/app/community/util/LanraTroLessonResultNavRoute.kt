/*
 * Serializable route holding dailyId, stageId and entryId strings under a fixed serial name.
 */
package app.community.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.lanratro.result.navigation.LanraTroLessonResultNavRoute")
data class LanraTroLessonResultNavRoute(
    val dailyId: String,
    val stageId: String,
    val entryId: String,
)
