/*
 * Offer list adapter that supplies its own list, empty and loading views, each inflated from a
 * fixed layout, and builds its base intent for EltetecIBKDetailActivity.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.ibk.EltetecIBKDetailActivity;

import java.util.ArrayList;

public class IbkTabAdapter extends OfferListAdapter {

  public IbkTabAdapter(Fragment fragment, ParamsProvider params, OfferTabListener listener, ArrayList<OfferItem> offers) {
    super(fragment, params, listener, offers);
  }

  @Override
  public View createListView(Context context) {
    // Inflated with a null root, so layout params on the layout's root element are not applied
    // until the caller adds the view to a parent.
    return LayoutInflater.from(context).inflate(R.layout.eltetec_list_view_ibk, null, false);
  }

  @Override
  public View createEmptyView(ViewGroup parent) {
    // Inflating against parent without attaching gives the view the parent's layout params while
    // leaving the caller to add it.
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_rightsort, parent, false);
  }

  @Override
  public View createLoadingView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_ibk, parent, false);
  }

  @Override
  public Intent createBaseIntent() {
    return new Intent(this.context, EltetecIBKDetailActivity.class);
  }
}
