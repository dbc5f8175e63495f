/*
 * Category screen built on the default activity, swapping in the lpoint header layout and a
 * CategoryTabView controller built from the inherited offer. It also picks a title string from the
 * offer type and from which ad unit groups AdUnitChecker reports for this context.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.AdUnitChecker;
import com.eltetec.offerwall.tabs.CategoryTabView;
import com.eltetec.offerwall.ui.base.ActivityController;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecCategoryActivity extends EltetecDefaultActivity {
    @Override
    public View createHeaderContent(LayoutInflater inflater) {
        // A null root with attachToRoot false returns the inflated view unattached, so the caller
        // decides where the header is placed.
        return inflater.inflate(R.layout.eltetec_header_lpoint, null, false);
    }

    @Override
    public String getHeaderTitle(){
        // A null offer, or a type outside 1 to 4, yields a null title, the same as the parent.
        if(offer != null)
        {
            switch (offer.getType()) {
                case 1:
                    // Groups D, E and J are checked before C, so a unit in both D and C gets the
                    // general finance title, not the daily funding one.
                    if(AdUnitChecker.hasSlotGroupD(this) || AdUnitChecker.hasSlotGroupE(this) || AdUnitChecker.hasSlotGroupJ(this))
                        return getString(R.string.eltetec_offerwall_finnq_title_finance);
                    else if(AdUnitChecker.hasSlotGroupC(this))
                        return getString(R.string.eltetec_offerwall_finnq_title_finance_daily_funding);
                    else
                        return getString(R.string.eltetec_offerwall_lpoint_title_finance);
                case 2:
                    // Types 2 to 4 share one rule: the finnq string when isBlockedByAnyGroup is
                    // true, otherwise the lpoint string.
                    if(AdUnitChecker.isBlockedByAnyGroup(this))
                        return getString(R.string.eltetec_offerwall_finnq_title_cpa);
                    else
                        return getString(R.string.eltetec_offerwall_lpoint_title_cpa);
                case 3:
                    if(AdUnitChecker.isBlockedByAnyGroup(this))
                        return getString(R.string.eltetec_offerwall_finnq_title_sns);
                    else
                        return getString(R.string.eltetec_offerwall_lpoint_title_social);
                case 4:
                    if(AdUnitChecker.isBlockedByAnyGroup(this))
                        return getString(R.string.eltetec_offerwall_finnq_title_cps);
                    else
                        return getString(R.string.eltetec_offerwall_lpoint_title_cps);
            }
        }
         return null;
    }
    @Override
    public ActivityController createController() {
        // The controller receives the offer as it stands when the controller is created.
        return new CategoryTabView(this, offer);
    }

}
