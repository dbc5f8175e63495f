/*
 * Screen event holding a user and community id, printed as ShowUserInfo.
 */
package app.community3

internal data class ShowUserInfoParams(
    val userId: String,
    val communityId: String,
) : ScreenEvents {
    override fun toString(): String = "ShowUserInfo(userId=$userId, communityId=$communityId)"
}
