package app.galnenor.certificate

import app.model.GalnenorCertificateDetail
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import loadstate.LoadState

/**
 * Immutable state of the certificate screen (CertificatesViewModel copies it by name).
 * Changes build a new instance, usually through copy.
 */
data class CertificatesUiState(
    val isQualaNiaOn: Boolean,
    val filter: GalnenorCertificateFilter,
    val year: Int,
    val certificates: List<Any?>,
    val event: CertificateEvent,
    val selectedCertificate: GalnenorCertificateDetail?,
    val loadState: LoadState,
)

/** An event of the certificate screen, shown once (NoneEvent: none). */
abstract class CertificateEvent
