/*
 * A non-paging tab page: the fragment and config go to BaseTabFragment, and its view comes from
 * the inherited inflateContentView.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.View;

public class OfferPageView extends BaseTabFragment {
    public OfferPageView(androidx.fragment.app.n0_2 mFragment, ParamsProvider config) {
        super(mFragment, config);
    }

    @Override
    public View createView(Context context) {
        return inflateContentView(context);
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
