/*
 * Routes a network error to one of two OfferwallViewModel failure hooks chosen by the type given
 * at construction: 0 goes to the suc failure and any other value to the sdk key failure.
 */
package com.eltetec.offerwall.tabs;

final public class ErrorCallback implements Callbacks.ErrorCallback {
    public final int type;
    public final OfferwallViewModel viewModel;

    public ErrorCallback(OfferwallViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onError(NetworkError networkError) {
        switch (this.type) {
            case 0:
                OfferwallViewModel.onSucFailure(this.viewModel, networkError);
                return;
            default:
                OfferwallViewModel.onSdkKeyFailure(this.viewModel, networkError);
                return;
        }
    }
}
