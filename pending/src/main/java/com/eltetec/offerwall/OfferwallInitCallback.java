/*
 * Receives InitPresenter's result for the slot group O launch started by
 * startInitializedOfferwall, and dismisses the loading dialog first in both outcomes. On success
 * it stores the agree state on the offerwall, using a fresh AgreeState when none came back. It
 * then opens the term-agreement screen directly, or the ticket screen after a permission request
 * through IntentLaunchCallback. On failure it shows the returned message, picking the dialog type
 * by error code.
 */
package com.eltetec.offerwall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eltetec.offerwall.tabs.AgreeState;
import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.DialogHelper2;
import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.InitPresenter;
import com.eltetec.offerwall.tabs.Logger2;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.PermissionRequester;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;

class OfferwallInitCallback implements InitPresenter.InitCallback {
    final EltetecOfferwall offerwall;
    final Context context;

    public OfferwallInitCallback(EltetecOfferwall offerwall, Context context) {
        this.offerwall = offerwall;
        this.context = context;
    }

    @Override
    public void onInitSuccess(AgreeState state) {
        Logger2.log("EltetecOfferwall", "onInitSuccess");

        UiUtils.dismissDialog(EltetecOfferwall.getLoadingDialog(offerwall));

        // Never leaves the agree state null, so the needsTermAgreement check below can call it
        // safely on every success.
        if (state != null) {
            EltetecOfferwall.setAgreeState(offerwall, state);
        } else {
            EltetecOfferwall.setAgreeState(offerwall, new AgreeState());
        }

        Intent intent;
        if (EltetecOfferwall.getAgreeState(offerwall).needsTermAgreement()) {
            // The term screen opens without a permission request; only the ticket screen below
            // goes through PermissionRequester.
            intent = new Intent(context, EltetecKtTicketTermActivity.class);
            intent.putExtra("ELTETEC_OFFERWALL_AGREE_STATE", EltetecOfferwall.getAgreeState(offerwall));
            intent.putExtra(ParamsProvider.EXTRA_PARAMS, EltetecOfferwall.getConfig(offerwall));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        intent = new Intent(context, EltetecKtTicketActivity.class);

        PermissionRequester permissionRequester = new PermissionRequester();
        permissionRequester.request(context, EltetecOfferwall.getConfig(offerwall), new IntentLaunchCallback(this, intent));
    }

    @Override
    public void onInitFailure(ErrorResult result) {
        UiUtils.dismissDialog(EltetecOfferwall.getLoadingDialog(offerwall));

        // A null result or empty message ends the failure silently, right after the dialog
        // dismissal.
        if (result == null || TextUtils.isEmpty(result.getMessage())) {
            return;
        }

        // Code 71 gets a confirm dialog whose button only dismisses it, and failures to show it
        // are printed; every other code gets the plain message dialog, outside any try.
        if (result.getErrorCode() == 71) {
            try {
                DialogHelper2.createConfirmDialog(context, result.getMessage(), (dialog, which) -> dialog.dismiss()).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            DialogHelper.createMessageDialog(context, result.getMessage()).show();
        }
    }
}
