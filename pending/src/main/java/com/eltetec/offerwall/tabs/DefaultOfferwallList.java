/*
 * Declares a tab that reports itself as not closeable and builds its list view with the inherited
 * inflateListView, handing both constructor arguments straight to BaseTabFragment.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.View;

public class DefaultOfferwallList extends BaseTabFragment {
    public DefaultOfferwallList(androidx.fragment.app.n0_2 fmt, ParamsProvider config) {
        super(fmt, config);
    }

    @Override
    public boolean isCloseable() {
        return false;
    }

    @Override
    public View createListView(Context context) {
        return inflateListView(context);
    }
}
