/*
 * Routes one LiveData stream per observer to the ticket-term activity's static handlers, with the
 * construction-time kind picking the handler and the cast.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.tabs.ErrorResult;

public final class TicketTermObserver implements Observer {
    public final int kind;
    public final EltetecBaseTicketTermActivity activity;

    public TicketTermObserver(EltetecBaseTicketTermActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Kind 0 and every kind other than 0 and 1 both expect a Boolean, so only the handler
        // tells a term result from a loading flag; kind 1 expects an ErrorResult.
        switch (this.kind) {
            case 0:
                EltetecBaseTicketTermActivity.onTermResult(this.activity, (Boolean) it);
                return;
            case 1:
                EltetecBaseTicketTermActivity.onError(this.activity, (ErrorResult) it);
                return;
            default:
                EltetecBaseTicketTermActivity.onLoadingChanged(this.activity, (Boolean) it);
                return;
        }
    }
}
