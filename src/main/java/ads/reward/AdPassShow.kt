/*
 * Carries the seven values of the Show case of AdPassUiState; as a data class its equals and
 * hashCode cover all seven.
 */
package ads.reward

import app.model3.BroadCastable
import kotlinx.datetime.Instant as DateTime

data class AdPassShow(
    val adRewards: List<*>, val totalAdStepSize: Long, val droppedAdStepSize: Long, val endDateTime: DateTime,
    val adPassBonusType: BroadCastable,
    val bonusUsers: List<*>, val nickname: String,
) : AdPassUiState {

    /**
     * Prints "Show(" rather than the class name.
     */
    override fun toString(): String =
        "Show(adRewards=" + adRewards + ", totalAdStepSize=" + totalAdStepSize +
            ", droppedAdStepSize=" + droppedAdStepSize + ", endDateTime=" + endDateTime +
            ", adPassBonusType=" + adPassBonusType + ", bonusUsers=" + bonusUsers + ", nickname=" + nickname + ")"
}
