/*
 * Holds an immutable snapshot of the certificate screen: a flag, the selected filter, a year, the
 * certificate list, a pending event, an optional detail and a network error state. Updates never
 * mutate a snapshot. Instead, copy builds a new one, taking each field from an existing state or
 * from its arguments as a bit mask selects. equals and hashCode cover all seven fields, so
 * snapshots with equal contents compare equal, and toString prints every field.
 */
package app.galnenor.certificate;

import kotlin.jvm.internal.Intrinsics;
import app.obritec.ui2.CoroutineLauncher;
import app.model.GalnenorCertificateDetail;

import java.util.List;

import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter;

import app.payment.ui.e0_2;


public final class CertificatesUiState {
    public final List certificates;
    /**
     * NoneEvent and ShowEmptyToastEvent, both CoroutineLauncher subclasses, define value equality,
     * so replacing the event with an equal instance leaves the whole state equal.
     */
    public final CoroutineLauncher event;
    public final GalnenorCertificateDetail galnenorCertificateDetail;
    public final GalnenorCertificateFilter filter;
    public final e0_2 networkErrorState;
    public final int year;
    public final boolean isQualaNiaOn;

    /**
     * galnenorCertificateDetail is the only field that may be null, and hashCode maps a null detail
     * to 0.
     */
    public CertificatesUiState(boolean isQualaNiaOn, GalnenorCertificateFilter filter, int year, List certificates, CoroutineLauncher event, GalnenorCertificateDetail galnenorCertificateDetail, e0_2 networkErrorState) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(certificates, "certificates");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.isQualaNiaOn = isQualaNiaOn;
        this.filter = filter;
        this.year = year;
        this.certificates = certificates;
        this.event = event;
        this.galnenorCertificateDetail = galnenorCertificateDetail;
        this.networkErrorState = networkErrorState;
    }

    // Bits of the mask select which values are taken from the given state instead of the arguments
    public static CertificatesUiState copy(CertificatesUiState certificatesUiState, boolean z, GalnenorCertificateFilter galnenorCertificateFilter, int i, List list, CoroutineLauncher coroutineLauncher, GalnenorCertificateDetail galnenorCertificateDetail, e0_2 networkErrorState, int i2) {
        // Bits follow the field order: 1 isQualaNiaOn, 2 filter, 4 year, 8 certificates, 16
        // event, 32 detail, 64 networkErrorState. When a bit is set, its argument is ignored, so
        // callers may pass null or 0 there. Mask 0 takes every argument, and mask 126 keeps
        // everything except isQualaNiaOn.
        boolean z2 = (i2 & 1) != 0 ? certificatesUiState.isQualaNiaOn : z;
        GalnenorCertificateFilter galnenorCertificateFilter2 = (i2 & 2) != 0 ? certificatesUiState.filter : galnenorCertificateFilter;
        int i3 = (i2 & 4) != 0 ? certificatesUiState.year : i;
        List list2 = (i2 & 8) != 0 ? certificatesUiState.certificates : list;
        CoroutineLauncher coroutineLauncher2 = (i2 & 16) != 0 ? certificatesUiState.event : coroutineLauncher;
        GalnenorCertificateDetail galnenorCertificateDetail2 = (i2 & 32) != 0 ? certificatesUiState.galnenorCertificateDetail : galnenorCertificateDetail;
        e0_2 networkErrorState2 = (i2 & 64) != 0 ? certificatesUiState.networkErrorState : networkErrorState;
        // With mask 0 no field of the source is read, but this call still throws
        // NullPointerException for a null source, so a source state is required in every case.
        certificatesUiState.getClass();
        // These checks repeat the constructor's, so a null passed in a non-nullable slot whose
        // mask bit is clear fails here, naming the parameter.
        Intrinsics.checkNotNullParameter(galnenorCertificateFilter2, "filter");
        Intrinsics.checkNotNullParameter(list2, "certificates");
        Intrinsics.checkNotNullParameter(coroutineLauncher2, "event");
        Intrinsics.checkNotNullParameter(networkErrorState2, "networkErrorState");
        return new CertificatesUiState(z2, galnenorCertificateFilter2, i3, list2, coroutineLauncher2, galnenorCertificateDetail2, networkErrorState2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificatesUiState)) {
            return false;
        }
        CertificatesUiState certificatesUiState = (CertificatesUiState) other;
        // filter is compared with ==, by identity, and the switch over it in
        // ShowCertificateFilterToast uses enum constants. The list, event, detail and error state
        // go through areEqual, which accepts nulls.
        return this.isQualaNiaOn == certificatesUiState.isQualaNiaOn && this.filter == certificatesUiState.filter && this.year == certificatesUiState.year && Intrinsics.areEqual(this.certificates, certificatesUiState.certificates) && Intrinsics.areEqual(this.event, certificatesUiState.event) && Intrinsics.areEqual(this.galnenorCertificateDetail, certificatesUiState.galnenorCertificateDetail) && Intrinsics.areEqual(this.networkErrorState, certificatesUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as h = h*31 + fieldHash, starting from 1 or 0 for
        // isQualaNiaOn; e.g. with the flag true the first step gives 31 + filterHash before the
        // year is added.
        int iHashCode = (this.event.hashCode() + ((this.certificates.hashCode() + ((((this.filter.hashCode() + ((this.isQualaNiaOn ? 1 : 0) * 31)) * 31) + this.year) * 31)) * 31)) * 31;
        GalnenorCertificateDetail galnenorCertificateDetail = this.galnenorCertificateDetail;
        // networkErrorState's hash is added last, after the detail step is multiplied by 31.
        return this.networkErrorState.hashCode() + ((iHashCode + (galnenorCertificateDetail == null ? 0 : galnenorCertificateDetail.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isQualaNiaOn;
        GalnenorCertificateFilter galnenorCertificateFilter = this.filter;
        int i = this.year;
        List list = this.certificates;
        CoroutineLauncher coroutineLauncher = this.event;
        GalnenorCertificateDetail galnenorCertificateDetail = this.galnenorCertificateDetail;
        e0_2 networkErrorState = this.networkErrorState;
        // The printed label is GalnenorCertificatesUiState, not the class name, so search logs for
        // that text.
        StringBuilder sb = new StringBuilder("GalnenorCertificatesUiState(isQualaNiaOn=");
        sb.append(z);
        sb.append(", filter=");
        sb.append(galnenorCertificateFilter);
        sb.append(", year=");
        sb.append(i);
        sb.append(", certificates=");
        sb.append(list);
        sb.append(", event=");
        sb.append(coroutineLauncher);
        sb.append(", galnenorCertificateDetail=");
        sb.append(galnenorCertificateDetail);
        sb.append(", networkErrorState=");
        sb.append(networkErrorState);
        sb.append(")");
        return sb.toString();
    }
}
