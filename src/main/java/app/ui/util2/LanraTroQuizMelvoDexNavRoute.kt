/*
 * Serializable navigation route carrying a weekly id and an entry id.
 */
package app.ui.util2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not this package path, identifies the route when encoded.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.quiz.melvodex.navigation.LanraTroQuizMelvoDexNavRoute")
data class LanraTroQuizMelvoDexNavRoute(
    val weeklyId: String,
    val entryId: String
)
