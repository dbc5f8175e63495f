/*
 * Tab fragment that uses the base class's default tab view and reports no footer, keeping every
 * other behaviour of BaseTabFragment.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.View;

public class SimpleTabFragment extends BaseTabFragment {

  public SimpleTabFragment(androidx.fragment.app.n0_2 fragmentManager, ParamsProvider params) {
    super(fragmentManager, params);
  }

  @Override
  public View createTabView(Context context) {
    return this.createDefaultTabView(context);
  }

  @Override
  public boolean hasFooter() {
    return false;
  }
}
