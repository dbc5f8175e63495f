package app.channel;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.MainLayoutBinding;


import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.channel.ChannelFragment;

/**
 * One listener serves two screens: type 0 expects a MainLayoutBinding target, any other type a
 * TorreVelBinding. A mismatched target throws ClassCastException.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int type;
    public final ViewBinding target;

    public AppBarOffsetListener(ViewBinding viewBinding, int type) {
        this.type = type;
        this.target = viewBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        MainLayoutBinding binding;
        switch (this.type) {
            case 0:
                binding = (MainLayoutBinding) this.target;
                int i2 = ChannelFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                boolean z = true;
                // Refresh is enabled only at offset 0, when the app bar is fully expanded.
                // Otherwise a downward drag would start a refresh instead of expanding the bar.
                if (verticalOffset != 0) {
                    z = false;
                }
                binding.secondSwipeRefresh.setEnabled(z);
                return;
            default:
                // The community home's kind (TorreVelBinding, TorreVelFragment) has no case here.
                return;
        }
    }
}
