/*
 * Only the target class of the base intent changes; no extras are added here, and the intent is
 * built from the context field inherited from OfferListAdapter.
 */
package com.eltetec.offerwall.tabs;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.hana.EltetecHanaDetailActivity;

import java.util.ArrayList;

/**
 * Same list behaviour as OfferListAdapter, but items open EltetecHanaDetailActivity.
 */
public class CustomDetailTabContent extends OfferListAdapter {
    public CustomDetailTabContent(Fragment fragment, ParamsProvider tabInfo, OfferTabListener listener, ArrayList<ActionEvent> items) {
        super(fragment, tabInfo, listener, items);
    }

    @Override
    public Intent createBaseIntent() {
        return new Intent(context, EltetecHanaDetailActivity.class);
    }
}
