/*
 * Holds one term's id, name and link, which AppTermsListUpdater copies into an AppTerm.
 */
package app.flow5

data class AppTermsItemData(
    val id:Long,
    val name:String,
    val link:String,
)
