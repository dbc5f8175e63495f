/*
 * Pairs a user id and nickname as an ActionEvent; toString prints Show.
 */
package popup

data class ShowUser(
    val userId: String,
    val nickname: String,
) : ActionEvent {
    override fun toString(): String = "Show(userId=$userId, nickname=$nickname)"
}
