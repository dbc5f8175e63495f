/*
 * Picks the detail layout by ad unit group, checking D before C and falling back to the lpoint
 * layout. The banner height is set to a fixed ratio of its width.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.AdUnitChecker;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecCategoryDetailActivity extends EltetecDefaultDetailActivity {
    @Override
    public int getDetailLayoutId() {
        if(AdUnitChecker.hasSlotGroupD(this))
            return R.layout.eltetec_detail_activity_finnq;
        else if(AdUnitChecker.hasSlotGroupC(this))
            return R.layout.eltetec_detail_activity_daily_funding;
        else
            return R.layout.eltetec_detail_activity_lpoint;
    }

    @Override
    public int getBannerHeight(int width) {
        // The product is truncated by the cast: a width of 1080 gives 1169.64, which becomes 1169.
        return (int) (width * 1.083f);
    }
}
