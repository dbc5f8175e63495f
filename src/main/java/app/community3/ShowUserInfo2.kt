/*
 * Event carrying a user and community id, whose text reads as ShowUserInfo.
 */
package app.community3

internal data class ShowUserInfo2(
    val userId: String,
    val communityId: String,
) : ScreenMarker, DynEventState {
    override fun toString(): String = "ShowUserInfo(userId=$userId, communityId=$communityId)"
}
