/*
 * Holds the title and description text of one permission entry.
 */
package permission

data class PermissionItemData(
    val title: String,
    val description: String,
)
