/*
 * Adds nothing to OfferListAdapter; its one constructor passes the fragment, params provider, tab
 * listener and items to the superclass.
 */
package com.eltetec.offerwall.tabs;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class OfferwallPagerAdapter extends OfferListAdapter {

    public OfferwallPagerAdapter(Fragment fragment, ParamsProvider params, OfferTabListener listener, ArrayList<OfferItem> items) {
        super(fragment, params, listener, items);
    }

}
