/*
 * Form-field value that carries the text the user has typed.
 */
package app.community7

data class Edit(val text : String) : FormField
