/*
 * Event carrying the saved community's id, which ModifyCommunityInfoEffect passes to
 * onCommunityEdit.
 */
package app.community7

data class Saved(val communityId: String) : SlotKey
