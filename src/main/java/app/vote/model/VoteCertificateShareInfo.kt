/*
 * Carries only a text string, wrapped as a data class value.
 */
package app.vote.model

data class VoteCertificateShareInfo(
    val text: String
)
