/*
 * Declares ShowUserInfo, a UserInfoEvent naming one user within one community.
 */
package app.community3

data class ShowUserInfo(val userId: String, val communityId: String,) : UserInfoEvent
