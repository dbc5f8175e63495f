/*
 * Forwards network outcomes to static OfferwallViewModel hooks, together with the stored Context.
 * Errors are routed by type: 1 to the comp failure, 2 to the attp failure and any other value to
 * the set failure. Every response, whatever the type, is handled as an sdk key reply.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

final public class ContextCallback implements Callbacks.Callback, Callbacks.ErrorCallback {
    public final Context context;
    public final int type;
    public final OfferwallViewModel viewModel;

    public ContextCallback(OfferwallViewModel viewModel, Context context, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(NetworkError networkError) {
        switch(this.type) {
            case 1:
                OfferwallViewModel.onCompFailure(this.viewModel, this.context, networkError);
                return;
            case 2:
                OfferwallViewModel.onAttpFailure(this.viewModel, this.context, networkError);
                return;
            default:
                OfferwallViewModel.onSetFailure(this.viewModel, this.context, networkError);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        OfferwallViewModel.handleSdkKeyResponse(this.viewModel, this.context, (String) response);
    }
}
