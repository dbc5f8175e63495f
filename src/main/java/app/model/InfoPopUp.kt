/*
 * Holds a pop-up's id, title and two separate lists of text.
 */
package app.model

data class InfoPopUp(
    val id: String,
    val title: String,
    val contents: List<String>,
    val descriptions: List<String>,
)
