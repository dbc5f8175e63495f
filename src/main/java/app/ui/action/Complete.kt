/*
 * Marker variant that holds one text value and compares by that text.
 */
package app.ui.action

data class Complete(val text: String) : Marker
