/*
 * Three certificate list filters; ALL is the view model's starting one.
 */
package kr.landebex.solroro.feature.galnenor.certificate.model

import androidx.annotation.Keep

@Keep
enum class GalnenorCertificateFilter {
    ALL, OFFICIAL, OPEN
}
