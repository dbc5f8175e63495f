/*
 * Action state holding one text value; two states are equal when their texts are equal.
 */
package app.home

data class Complete(
    val text: String
) : ActionState
