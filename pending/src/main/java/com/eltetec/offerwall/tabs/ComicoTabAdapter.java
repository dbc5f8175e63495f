/*
 * Offer list adapter that differs from OfferListAdapter only in building its base intent for
 * EltetecComicoDetailActivity.
 */
package com.eltetec.offerwall.tabs;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.comico.EltetecComicoDetailActivity;

import java.util.ArrayList;

public class ComicoTabAdapter extends OfferListAdapter {

  public ComicoTabAdapter(Fragment fragment, ParamsProvider params, OfferTabListener listener, ArrayList<OfferItem> offers) {
    super(fragment, params, listener, offers);
  }

  /**
   * Only the target class is set, using the context field held by the parent adapter.
   */
  @Override
  public Intent createBaseIntent() {
    return new Intent(this.context, EltetecComicoDetailActivity.class);
  }
}
