/*
 * Groups a permission screen's title and description with its entries.
 */
package permission

data class PermissionUiData(
    val title: String,
    val description: String,
    val items: List<PermissionItemData>,
)
