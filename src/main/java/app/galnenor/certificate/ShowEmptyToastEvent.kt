package app.galnenor.certificate

import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter

/** Event carrying the filter whose certificate list came back empty: the screen tells it in a toast. */
data class ShowEmptyToastEvent(val filter: GalnenorCertificateFilter) : CertificateEvent() {
    override fun toString() = "ShowEmptyToast(filter=$filter)"
}
