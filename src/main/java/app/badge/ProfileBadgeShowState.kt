/*
 * An expiry state carrying notifications data, which toString prints under the short name Show.
 */
package app.badge

import app.model3.NotificationsState

data class ProfileBadgeShowState(
    val profileBadgeExpirable: NotificationsState,
) : ProfileBadgeExpiryState {
    override fun toString(): String = "Show(profileBadgeExpirable=$profileBadgeExpirable)"
}
