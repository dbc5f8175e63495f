/*
 * Enumerates the certificate filters; @Keep keeps them from being removed by shrinking.
 */
package kr.landebex.solroro.galnenor.certificate.model

import androidx.annotation.Keep

@Keep
enum class GalnenorCertificateFilter {
    ALL, OFFICIAL, OPEN
}
