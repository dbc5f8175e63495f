package app.galnenor.ui2

import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import app.model.ChannelViewModel as GalnenorCertificateType
import androidx.lifecycle.viewModelScope
import app.galnenor.certificate.CertificateFilterApplier
import app.galnenor.certificate.CertificatesLoader
import kotlinx.coroutines.launch

/**
 * Kind 0 takes a GalnenorCertificateFilter and launches CertificatesLoader. Any other kind takes a
 * GalnenorCertificateType and launches CertificateFilterApplier. Every call starts a new coroutine
 * in the view model's scope.
 */
class ViewModelRefAdapter(private val receiver: CertificatesViewModel, private val kind: Int) : (Any) -> Unit {
    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                val filter: GalnenorCertificateFilter = o as GalnenorCertificateFilter
                receiver.viewModelScope
                    .launch(block = CertificatesLoader(receiver, filter))
            }
            else -> {
                val certificateType: GalnenorCertificateType = o as GalnenorCertificateType
                receiver.viewModelScope
                    .launch(block = CertificateFilterApplier(receiver, certificateType))
            }
        }
    }
}
