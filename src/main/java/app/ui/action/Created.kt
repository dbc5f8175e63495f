/*
 * CommunityEvent variant carrying the id of the newly created community.
 */
package app.ui.action

data class Created(val communityId: String) : CommunityEvent
