package app.channel;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.TorreVelBinding;
import app.binding.MainLayoutBinding;

import app.community.CommunityPostsDetailTab;

import app.obritec.ui2.AddressFormKt;

import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;

/**
 * One listener serves two screens: type 0 expects a MainLayoutBinding target, any other type a
 * TorreVelBinding. A mismatched target throws ClassCastException.
 */
public final class AppBarOffsetListener implements com.google.android.material.appbar.j_2 {
    public final int type;
    public final x4.a_2 target;

    public AppBarOffsetListener(x4.a_2 viewBinding, int i) {
        this.type = i;
        this.target = viewBinding;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        MainLayoutBinding binding;
        switch (this.type) {
            case 0:
                binding = (MainLayoutBinding) this.target;
                int i2 = ChannelFragment.DEFAULT_VALUE;
                AddressFormKt.checkNotNullParameter(binding, "$this_apply");
                boolean z = true;
                // Refresh is enabled only at offset 0, when the app bar is fully expanded.
                // Otherwise a downward drag would start a refresh instead of expanding the bar.
                if (i != 0) {
                    z = false;
                }
                binding.secondSwipeRefresh.setEnabled(z);
                return;
            default:
                TorreVelBinding torreVelBinding = (TorreVelBinding) this.target;
                CommunityPostsDetailTab[] communityPostsDetailTabArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(torreVelBinding, "$this_with");
                boolean z3 = true;
                if (i != 0) {
                    z3 = false;
                }
                torreVelBinding.refreshLayout.setEnabled(z3);
                return;
        }
    }
}
