/*
 * Tab fragment variant that builds the base class's default view, takes its text color from the
 * eltetec_offerwall_wezuro_text_color resource and cannot be closed.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;

public class CustomColorTabFragment extends BaseTabFragment {
    public CustomColorTabFragment(androidx.fragment.app.n0_2 fragmentManager, ParamsProvider tabInfo) {
        super(fragmentManager, tabInfo);
    }

    @Override
    public View inflateView(LayoutInflater inflater) {
        return super.inflateView(inflater);
    }

    @Override
    public View createView(Context context) {
        return createDefaultView(context);
    }

    @Override
    public int getTextColor() {
        return ResourceCompat.ColorCompat.getColor(context, R.color.eltetec_offerwall_wezuro_text_color);
    }

    @Override
    public boolean isClosable() {
        // Returning false marks this tab as not closable, whatever the base class would report.
        return false;
    }
}
