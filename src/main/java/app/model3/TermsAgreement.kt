/*
 * Records an agree flag for one terms entry, keyed by id.
 */
package app.model3

data class TermsAgreement(val agree: Boolean, val id: String)
