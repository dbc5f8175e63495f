/*
 * Event carrying the id of the user whose info should open.
 */
package app.ui.compose3

data class ShowUserInfo(
    val userId: String
) : MarkerInterface {}
