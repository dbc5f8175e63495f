/*
 * A RefreshState case carrying one string; as a data class, two instances are equal when their
 * text matches.
 */
package app.jalredex

data class Complete(val text: String) : RefreshState
