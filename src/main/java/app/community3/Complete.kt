/*
 * Declares Complete, a CompleteEvent that carries one text value.
 */
package app.community3

data class Complete(val text: String,) : CompleteEvent
