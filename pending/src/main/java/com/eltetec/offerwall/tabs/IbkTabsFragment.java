/*
 * Three-tab fragment that sorts offers into tabs by status and completion, picks the opening tab
 * from the params' tab type, and builds the tab titles, dropping the third when the options hide
 * it.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.List;

public class IbkTabsFragment extends BaseTabFragment {

  public IbkTabsFragment(androidx.fragment.app.n0_2 fragmentManager, ParamsProvider params) {
    super(fragmentManager, params);
  }

  // Tab 0: offers with a status other than 3 or 4 that are not completed; tab 1: status 3; tab 2: status 4 or completed.
  @Override
  public ArrayList<OfferItem> filterOffers(ArrayList<OfferItem> offers, int tab) {
    // A null or empty list, or a tab other than 0, 1 or 2, yields this empty list. A completed
    // offer with status 3 lands in both tab 1 and tab 2, while a completed offer with status 4
    // appears only once, in tab 2.
    ArrayList<OfferItem> filtered = new ArrayList<>();
    if (offers != null) {
      if (offers.size() > 0) {
        if (tab == 0) {
          int index = 0;

          while (true) {
            if (index >= offers.size()) {
              return filtered;
            }

            if (offers.get(index).getStatus() != 3 && offers.get(index).getStatus() != 4 && !offers.get(index).isCompleted()) {
              filtered.add(offers.get(index));
            }

            index += 1;
          }
        }

        if (tab == 1) {
          int index = 0;

          while (true) {
            if (index >= offers.size()) {
              return filtered;
            }

            if (offers.get(index).getStatus() == 3) {
              filtered.add(offers.get(index));
            }

            index += 1;
          }
        }

        if (tab == 2) {
          int index = 0;

          while (true) {
            if (index >= offers.size()) {
              return filtered;
            }

            if (offers.get(index).getStatus() == 4 || offers.get(index).isCompleted()) {
              filtered.add(offers.get(index));
            }

            index += 1;
          }
        }
      }
    }

    return filtered;
  }

  @Override
  public View createTabView(Context context) {
    return LayoutInflater.from(context).inflate(R.layout.eltetec_tab_view_side_gap, null, false);
  }

  @Override
  public int getSelectedTabIndex() {
    // Types 1 and 2 and any unknown type open tab 0, and type 3 opens tab 1. Type 4 opens tab 2
    // unless the third tab is hidden, in which case it falls back to 0, keeping the index within
    // the two titles that getTabTitles then returns.
    int tabType = this.getParams().getTabType();
    if (tabType != 1) {
      if (tabType != 2) {
        if (tabType == 3) {
          return 1;
        }

        if (tabType == 4) {
          if (!this.getParams().getOptions().isThirdTabHidden()) {
            return 2;
          }
        }

        return 0;
      }
    }

    return 0;
  }

  @Override
  public List<Integer> getTabTitles() {
    // Titles are string resource ids boxed as Integers, added in tab order.
    ArrayList<Integer> titles = new ArrayList<>();
    titles.add(Integer.valueOf(R.string.eltetec_offerwall_ibk_tab1));
    titles.add(Integer.valueOf(R.string.eltetec_offerwall_ibk_tab2));
    if (!this.getParams().getOptions().isThirdTabHidden()) {
      titles.add(Integer.valueOf(R.string.eltetec_offerwall_ibk_tab3));
    }

    return titles;
  }

  @Override
  public View createFooterView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.eltetec_footer_default, null, false);
  }

  @Override
  public boolean hasFooter() {
    return false;
  }
}
