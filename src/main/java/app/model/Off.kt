/*
 * An ItemList holding one option string; the no-argument constructor leaves it empty.
 */
package app.model

data class Off(
    val option: String
) : ItemList {

    constructor() : this("")
}
