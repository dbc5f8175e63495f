/*
 * Shows a short toast whose text depends on the filter carried by the event, then asks the
 * fragment's view model to clear the filter. create copies context, fragment and event into a
 * fresh instance, ignoring its value argument. invoke casts its arguments, calls create and runs
 * invokeSuspend on the result.
 */
package app.galnenor.certificate;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import app.obritec.ui2.CoroutineLauncher;

import ig.z_2;

import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment;

import app.payment.ui.d0_2;


public final class ShowCertificateFilterToast extends og.h_2 implements ug.n_2 {

    public final Context context;

    public final CertificateFragment fragment;

    public final CoroutineLauncher event;

    public ShowCertificateFilterToast(Context context, CertificateFragment fragment, CoroutineLauncher event, mg.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        return new ShowCertificateFilterToast(this.context, this.fragment, this.event, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowCertificateFilterToast) create((d0_2) p1, (mg.d_2) p2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // Pick the empty-list message that matches the active filter
        int msgRes = switch (((ShowEmptyToastEvent) this.event).filter) {
            case OFFICIAL -> 2132018105;
            case OPEN -> 2132018106;
            // Filters other than OFFICIAL and OPEN share one fallback message.
            default -> 2132017286;
        };
        Context context = this.context;
        String message = context.getString(msgRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
        // Clearing runs after the message is built, so the toast reflects the filter as it was
        // before the reset.
        this.fragment.getViewModel().clearFilter();
        return z_2.a;
    }
}
