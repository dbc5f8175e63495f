/*
 * Routes a string response to one of three OfferwallViewModel handlers, chosen by the integer
 * given at construction, and passes the stored view model, context and label along with it.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

public final class ActionCallback implements ProjectRewardsCompanion.Callback {
    public final int kind;
    public final OfferwallViewModel owner;
    public final Context context;
    public final String text;

    public ActionCallback(
        OfferwallViewModel viewModel,
        Context context,
        String label,
        int type
    ) {
        this.kind = type;
        this.owner = viewModel;
        this.context = context;
        this.text = label;
    }

    @Override
    public final void onResponse(Object payload) {
        int type = this.kind;
        // The cast throws ClassCastException for a non-String payload, before any handler runs.
        String body = (String) payload;
        // 0 picks handleCompResponse, 1 picks handleAttpResponse, and any other value, e.g. 2 or
        // -1, falls to handleSucResponse.
        switch (type) {
            case 0:
                OfferwallViewModel.handleCompResponse(this.owner, this.context, this.text, body);
                return;
            case 1:
                OfferwallViewModel.handleAttpResponse(this.owner, this.context, this.text, body);
                return;
            default:
                OfferwallViewModel.handleSucResponse(this.owner, this.context, this.text, body);
                return;
        }
    }
}
