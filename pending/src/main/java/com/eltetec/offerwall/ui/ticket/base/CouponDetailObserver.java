/*
 * Routes one LiveData stream per observer to the coupon-detail activity's static handlers; the
 * kind fixed at construction picks both the handler and the cast for every value received.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.FlagState;

public final class CouponDetailObserver implements Observer {
    public final int kind;
    public final EltetecBaseTicketCouponDetailActivity activity;

    public CouponDetailObserver(EltetecBaseTicketCouponDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Kind 0 expects a FlagState, kind 1 an ErrorResult, and any other kind a Boolean, so
        // pairing a kind with the wrong stream fails the cast on delivery.
        switch (this.kind) {
            case 0:
                EltetecBaseTicketCouponDetailActivity.onCouponLoaded(this.activity, (FlagState) it);
                return;
            case 1:
                EltetecBaseTicketCouponDetailActivity.onError(this.activity, (ErrorResult) it);
                return;
            default:
                EltetecBaseTicketCouponDetailActivity.onLoadingChanged(this.activity, (Boolean) it);
                return;
        }
    }
}
