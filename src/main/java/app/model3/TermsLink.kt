/*
 * Holds a titled link string tagged with a numeric category id.
 */
package app.model3

data class TermsLink(val categoryId: Long, val title: String, val link: String)
