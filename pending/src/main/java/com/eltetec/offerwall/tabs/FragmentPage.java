/*
 * A tab page that cannot be cancelled, whose view is the content view inflated by its base class;
 * the host and args go straight to the base constructor.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.View;

public class FragmentPage extends BaseTabFragment {

    public FragmentPage(androidx.fragment.app.n0_2 host, ParamsProvider args) {
        super(host, args);
    }

    @Override
    public View createView(Context context) {
        return inflateContentView(context);
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
