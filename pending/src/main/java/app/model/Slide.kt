/*
 * Holds a slide's id, title and JoinType as one immutable value.
 */
package app.model

data class Slide(
    val id: String,
    val title: String,
    val type: JoinType
)
