/*
 * Hands each value a LiveData stream emits to one static handler on EltetecBaseDetailActivity,
 * passing the activity captured at construction. The kind also fixes the cast applied to the
 * value, so an observer must be registered on a stream whose value type matches its kind or the
 * cast throws ClassCastException when the first value arrives.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.AttpResult;
import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.OfferInfo;

// Forwards LiveData updates to the detail activity; kind selects the handler.
public final class EltetecBaseDetailObserver implements Observer {
    /**
     * Values 0 to 5 select a named handler; any other value, negative ones included, falls through
     * to setLoadingVisible and expects a Boolean.
     */
    public final int kind;
    public final EltetecBaseDetailActivity activity;

    public EltetecBaseDetailObserver(EltetecBaseDetailActivity activity,
                                  int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        switch (kind) {
            case 0: EltetecBaseDetailActivity.setDetailInfo(
                    activity,
                    (OfferInfo) obj);
                break;
            // Kinds 1 and 5 both take an ErrorResult but route it to different handlers, so
            // swapping them compiles and runs without error.
            case 1: EltetecBaseDetailActivity.showParticipationResult(
                    activity,
                    (ErrorResult) obj);
                break;
            case 2: EltetecBaseDetailActivity.setLoading(
                    activity,
                    (Boolean) obj);
                break;
            case 3: EltetecBaseDetailActivity.showNotice(
                    activity,
                    (AttpResult) obj);
                break;
            case 4: EltetecBaseDetailActivity.showErrorResult(
                    activity,
                    (AttpResult) obj);
                break;
            case 5: EltetecBaseDetailActivity.handleParticipationResult(
                    activity,
                    (ErrorResult) obj);
                break;
            default: EltetecBaseDetailActivity.setLoadingVisible(
                    activity,
                    (Boolean) obj);
        }
    }
}
