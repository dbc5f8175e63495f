/*
 * Holds an inquiry category's id and name as an immutable value.
 */
package app.model

data class InquiryCategory(val id: String, val name: String)
