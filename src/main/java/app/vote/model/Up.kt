/*
 * Holds an amount as text and implements AdViewModel; equality compares only the amount.
 */
package app.vote.model

data class Up(
    val amount: String,
) : AdViewModel
