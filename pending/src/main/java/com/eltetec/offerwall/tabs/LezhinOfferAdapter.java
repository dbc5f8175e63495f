/*
 * Keeps all of OfferListAdapter's behavior except two hooks: the empty view inflates its own
 * header layout instead of the base header, and detail intents target their own detail activity.
 */
package com.eltetec.offerwall.tabs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.lezhin.EltetecLezhinDetailActivity;

import java.util.ArrayList;

public class LezhinOfferAdapter extends OfferListAdapter {

    public LezhinOfferAdapter(Fragment fragment, ParamsProvider config, OfferTabListener callback, ArrayList<OfferItem> offers) {
        super(fragment, config, callback, offers);
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_lezhin, parent, false);
    }

    @Override
    public Intent createBaseIntent() {
        // Only the target class differs; the intent is built from the inherited context field and
        // adds no extras of its own.
        return new Intent(context, EltetecLezhinDetailActivity.class);
    }
}
