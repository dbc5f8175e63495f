/*
 * Routes one LiveData stream per observer to the ticket-history activity's static handlers; the
 * kind chosen at construction fixes both the handler and the cast for every value this observer
 * receives.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.NetworkQuizRetryInfo;

public final class TicketHistoryObserver implements Observer {
    public final int kind;
    public final EltetecBaseTicketHistoryActivity activity;

    public TicketHistoryObserver(EltetecBaseTicketHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Kind 0 carries an Integer count, 1 a NetworkQuizRetryInfo, 2 an ErrorResult, and any
        // other kind, such as 3, a Boolean loading flag.
        switch (this.kind) {
            case 0:
                EltetecBaseTicketHistoryActivity.onCountChanged(this.activity, (Integer) it);
                return;
            case 1:
                EltetecBaseTicketHistoryActivity.onHistoryLoaded(this.activity, (NetworkQuizRetryInfo) it);
                return;
            case 2:
                EltetecBaseTicketHistoryActivity.onError(this.activity, (ErrorResult) it);
                return;
            default:
                EltetecBaseTicketHistoryActivity.onLoadingChanged(this.activity, (Boolean) it);
                return;
        }
    }
}
