/*
 * A community tag with its selected and official flags.
 */
package community

data class CommunityTag(
    val id: String,
    val tagName: String,
    val isSelected: Boolean,
    val isOfficial: Boolean
)
