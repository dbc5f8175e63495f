/*
 * Permission callback that OfferwallInitCallback uses for the ticket screen. On grant, it adds the
 * offerwall's config at that moment to the prepared intent and starts the intent as a new task
 * from the callback's context. On denial, it shows the ad-id-not-found message.
 */
package com.eltetec.offerwall;

import android.content.Intent;

import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.PermissionCallback;

class IntentLaunchCallback implements PermissionCallback {
    final OfferwallInitCallback callback;
    final Intent intent;

    public IntentLaunchCallback(OfferwallInitCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void onGranted() {
        intent.putExtra(ParamsProvider.EXTRA_PARAMS, EltetecOfferwall.getConfig(callback.offerwall));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callback.context.startActivity(intent);
    }

    @Override
    public void onDenied() {
        DialogHelper.createMessageDialog(callback.context, R.string.eltetec_offerwall_adid_not_found).show();
    }
}
