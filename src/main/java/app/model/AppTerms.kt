/*
 * Holds one terms entry: its id, display name and link string.
 */
package app.model

data class AppTerms(
    val id: String,
    val name: String,
    val link: String,
)
