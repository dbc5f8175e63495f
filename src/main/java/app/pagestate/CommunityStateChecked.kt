/*
 * Event recorded once access to the community communityId has been confirmed.
 */
package app.pagestate

data class CommunityStateChecked(
    val communityId: String
)
