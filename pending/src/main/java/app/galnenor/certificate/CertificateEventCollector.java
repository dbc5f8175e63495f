/*
 * Records whether each incoming Option value is On into the view model's certificate UI state.
 * create builds a fresh collector bound to the same model and stores the incoming value in event.
 * invoke casts its arguments, calls create and runs invokeSuspend on the new collector.
 * invokeSuspend reads event and rewrites only the isQualaNiaOn flag of the shared state.
 */
package app.galnenor.certificate;

import app.model.On;
import app.model.Option;

import ig.z_2;

import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel;

import oj.z1_2;

public final class CertificateEventCollector extends og.h_2 implements ug.n_2 {

    /**
     * Set by create before invokeSuspend reads it; a collector built directly through the
     * constructor leaves it null.
     */
    public Object event;

    public final CertificatesViewModel model;

    public CertificateEventCollector(CertificatesViewModel certificatesViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.model = certificatesViewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        CertificateEventCollector collector = new CertificateEventCollector(this.model, continuation);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CertificateEventCollector) create((Option) p1, (mg.d_2) p2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // Any Option that is not an On instance, including null, yields false.
        boolean isQualaNiaOn = ((Option) this.event) instanceof On;
        z1_2 mutableStateFlow = this.model.stateFlow;
        // Retry until the compare-and-set of the new state succeeds
        while (true) {
            // Each pass rereads the current value before building the copy, so the copy starts
            // from the latest state.
            Object value = mutableStateFlow.getValue();
            // Mask 126 is 2+4+8+16+32+64, so every field is kept from the current state except
            // isQualaNiaOn, which is replaced.
            if (mutableStateFlow.j(value, CertificatesUiState.copy((CertificatesUiState) value, isQualaNiaOn, null, 0, null, null, null, null, 126))) {
                return z_2.a;
            }
        }
    }
}
