package app.fragments;

import androidx.lifecycle.s1_2;

import app.payment.ui.e0_2;

import app.datastore.h_2;

import app.obritec.ui2.j0_2;

import oj.j1_2;
import oj.z1_2;

public class ErrorViewModel extends s1_2 {
    public final z1_2 errorFlow = eu.a_2.E(null);
    public final j1_2 errorState = nu.a_2.S1(nu.a_2.z0(errorFlow, 100L), e0_2.W0(this), h_2.q_3, null);
    public boolean loaded;

    public void reset() {
    }

    /**
     * Prints the stack trace, then makes throwable the latest error, replacing any earlier one.
     */
    public final void reportError(Throwable throwable) {
        j0_2.W(throwable, "throwable");
        throwable.printStackTrace();
        // Publish the throwable as the latest error with a compare-and-set retry loop
        z1_2 stateFlow;
        Object current;
        // Each pass re-reads the value so a failed set retries against fresh state.
        do {
            stateFlow = this.errorFlow;
            current = stateFlow.getValue();
        } while (!stateFlow.j(current, throwable));
    }
}
