/*
 * Holds the resumable state of a certificate fetch in the view model. When resumed, invokeSuspend
 * stores the delivered result, sets the resume flag and calls
 * CertificatesViewModel.fetchCertificates again, passing itself as the last argument.
 */
package app.galnenor.certificate;

import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel;
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter;

import og.c_2;

public final class LoadCertificatesContinuation extends c_2 {

    public Object result;

    public final CertificatesViewModel viewModel;

    /**
     * Its sign bit is set on every resume; the other bits are left as they were.
     */
    public int labelBits;

    public CertificatesViewModel owner;
    public GalnenorCertificateFilter filter;

    public LoadCertificatesContinuation(CertificatesViewModel certificatesViewModel, mg.d_2 continuation) {
        super(continuation);
        this.viewModel = certificatesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return CertificatesViewModel.fetchCertificates(this.viewModel, false, null, 0, this);
    }
}
