/*
 * Passes each emitted LiveData value, cast by kind, to a static ActivityController handler along
 * with the stored host. The cast must match the stream the observer is attached to, or
 * ClassCastException is thrown on the first emission.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.AgreeState;
import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.OfferListResult;

import java.util.ArrayList;

// Forwards LiveData updates to the controller; kind selects the handler.
public final class EltetecBaseObserver implements Observer {
    /**
     * Values 0 to 4 pick a named handler; anything else falls to applyLoadingVisible with a
     * Boolean.
     */
    public final int kind;
    public final ActivityController host;

    public EltetecBaseObserver(ActivityController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override public final void onChanged(Object obj) {
        switch (kind) {
            case 0: ActivityController.applyAgreeState(
                    host,
                    (AgreeState) obj);
                break;
            case 1: ActivityController.applyLoading(
                    host,
                    (Boolean) obj);
                break;
            case 2: ActivityController.applyOfferList(
                    host,
                    (OfferListResult) obj);
                break;
            // Raw ArrayList cast: the element type is not checked here, only inside
            // applyCategories when elements are read.
            case 3: ActivityController.applyCategories(
                    host,
                    (ArrayList) obj);
                break;
            case 4: ActivityController.showError(
                    host,
                    (ErrorResult) obj);
                break;
            default: ActivityController.applyLoadingVisible(
                    host,
                    (Boolean) obj);
        }
    }
}
