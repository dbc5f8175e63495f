package app.channel;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseFragment;

import app.binding.TorreVelBinding;
import app.binding.MainLayoutBinding;

import app.community.CommunityPostsDetailTab;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;

import app.ui.theme.ColorTokens;

import torrevel.TorreVelLoadingToggler;

import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelViewModel;

/**
 * Type 0 expects a ChannelFragment target and a MainLayoutBinding extra; other types expect a
 * TorreVelBinding target and a TorreVelFragment extra. Any other pairing throws
 * ClassCastException.
 */
public final class AppBarScrollListener implements com.google.android.material.appbar.j_2 {
    public final int type;
    public final Object extra;
    public final Object target;

    public AppBarScrollListener(int i, Object target, Object extra) {
        this.type = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        switch (this.type) {
            case 0: {
                BaseFragment fragment = (ChannelFragment) this.target;
                MainLayoutBinding binding = (MainLayoutBinding) this.extra;
                int i2 = ChannelFragment.DEFAULT_VALUE;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                AddressFormKt.checkNotNullParameter(binding, "$this_setAppbarLayoutListener");
                // AppBarLayout reports offsets as 0 or negative, so abs gives the pixels
                // collapsed. With a total scroll range of 0 the float division yields NaN rather
                // than throwing.
                float offset = Math.abs(i);
                AddressFormKt.checkNotNull(appBarLayout);
                // Share how far the app bar has collapsed (0..1)
                float ratio = offset / appBarLayout.getTotalScrollRange();
                ((ChannelInfoViewModel) fragment.getViewModel()).collapseRatio = ratio;
                int abs = Math.abs(i);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                View underLine = binding.underLine;
                ImageView toolbarIcon = binding.toolbarIcon;
                // When fully collapsed, the icon gets the collapsed tint and the underline is
                // shown.
                if (abs == totalScrollRange) {
                    toolbarIcon.setColorFilter(androidx.compose.ui.graphics.a_2.u(ColorTokens.iconOnCollapsed));
                    AddressFormKt.checkNotNullExpressionValue(underLine, "underLine");
                    underLine.setVisibility(0);
                } else if (i == 0) {
                    toolbarIcon.setColorFilter(androidx.compose.ui.graphics.a_2.u(ColorTokens.iconOnExpanded));
                } else {
                    AddressFormKt.checkNotNullExpressionValue(underLine, "underLine");
                    underLine.setVisibility(8);
                }
                return;
            }
            default: {
                TorreVelBinding torreVelBinding = (TorreVelBinding) this.target;
                TorreVelFragment fragment = (TorreVelFragment) this.extra;
                CommunityPostsDetailTab[] communityPostsDetailTabArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(torreVelBinding, "$this_with");
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                // Header still partly visible below the toolbar
                if (torreVelBinding.headerView.layout.getHeight() - torreVelBinding.toolbarView.layout.getHeight() + i > 0) {
                    // Example: header 600, toolbar 150, offset -400 gives 50, so false is sent; at
                    // offset -450 the sum is 0 and true is sent. A coroutine is launched on every
                    // offset callback.
                    TorreVelViewModel model = fragment.getHomeViewModel();
                    CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(model), null, 0, new TorreVelLoadingToggler(model, false, null), 3);
                } else {
                    // Reached once the header sits fully under the toolbar, including an exact sum
                    // of 0.
                    TorreVelViewModel model = fragment.getHomeViewModel();
                    CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(model), null, 0, new TorreVelLoadingToggler(model, true, null), 3);
                }
                return;
            }
        }
    }
}
