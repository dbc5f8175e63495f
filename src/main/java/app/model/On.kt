/*
 * An ItemList holding one option string, with no no-argument constructor, unlike Off.
 */
package app.model

data class On(
    val option: String
) : ItemList
