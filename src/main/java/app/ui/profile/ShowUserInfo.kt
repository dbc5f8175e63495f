/*
 * Screen event carrying the user and community ids for a user-info selection.
 */
package app.ui.profile

data class ShowUserInfo(val userId: String, val communityId: String) : ScreenAction
