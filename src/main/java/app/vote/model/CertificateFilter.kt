/*
 * Pairs a CertificateType with a Long count as a plain value holder.
 */
package app.vote.model

data class CertificateFilter(
    val type: CertificateType,
    val count: Long,
)
