/*
 * Holds one combo range as a start, an end and a score.
 */
package quiz.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serializer named here is used in place of a generated one.
 */
@Serializable(with = app.quiz.model.NetworkQuizComboRangeSerializer::class)
@SerialName("kr.landebex.solroro.core.network.lanratro.model.NetworkQuizComboRange")
data class NetworkQuizComboRange(
    val end: Long = 0,
    val score: Long = 0,
    val start: Long = 0
)
