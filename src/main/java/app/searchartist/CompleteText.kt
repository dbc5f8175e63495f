/*
 * Wraps a finished keyword text as one KeywordState variant.
 */
package app.searchartist

data class Complete(
    val text: String
) : KeywordState
