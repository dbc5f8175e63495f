/*
 * Default callback pair: errors go to OfferwallViewModel.onDefaultError, responses are cast to
 * String and passed to OfferwallViewModel.logMessage.
 */
package com.eltetec.offerwall.tabs;

public final class ResponseCallback implements ProjectRewardsCompanion.Callback, ProjectRewardsCompanion.ErrorCallback {
    @Override
    public void onError(NetworkError error) {
        OfferwallViewModel.onDefaultError(error);
    }

    @Override
    public void onResponse(Object data) {
        OfferwallViewModel.logMessage((String) data);
    }
}
