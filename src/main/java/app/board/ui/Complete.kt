/*
 * Holds a single text value as a StateMarker.
 */
package app.board.ui

data class Complete(
    val text: String
) : StateMarker
