/*
 * Carries a non-null certificate filter as an event. Two events are equal exactly when their
 * filters are the same constant, and the hash is the filter's own hash. A new event with the same
 * filter as an earlier one therefore compares equal to it.
 */
package app.galnenor.certificate;

import kotlin.jvm.internal.Intrinsics;
import app.obritec.ui2.CoroutineLauncher;

import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter;


public final class ShowEmptyToastEvent extends CoroutineLauncher {
    public final GalnenorCertificateFilter filter;

    public ShowEmptyToastEvent(GalnenorCertificateFilter filter) {
        super();
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowEmptyToastEvent) && this.filter == ((ShowEmptyToastEvent) other).filter;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowEmptyToast(filter=" + this.filter + ")";
    }
}
