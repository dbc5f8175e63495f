/*
 * Holds a content id, user id, nickname and level image URL as a BalanceRangeContinuation; all
 * four strings are required.
 */
package popup

data class ShowUserLevel(
    val contentId: String,
    val userId: String,
    val nickname: String,
    val levelImageUrl: String
) : BalanceRangeContinuation {
    override fun toString(): String =
        "Show(contentId=$contentId, userId=$userId, nickname=$nickname, levelImageUrl=$levelImageUrl)"
}
