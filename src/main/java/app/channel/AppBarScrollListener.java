/*
 * Reacts to app bar scrolling on the channel screen. For type 0 it records the collapse ratio on
 * the fragment's ChannelInfoViewModel, then sets the toolbar icon tint and the under-line divider
 * for a fully collapsed, fully expanded or in-between bar. The target and extra are held as Object
 * and cast inside onOffsetChanged, so the type given at construction decides which casts run on
 * every callback.
 */
package app.channel;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.MainLayoutBinding;


import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

import kr.landebex.solroro.feature.channel.ChannelFragment;

/**
 * Type 0 expects a ChannelFragment target and a MainLayoutBinding extra; other types expect a
 * TorreVelBinding target and a TorreVelFragment extra. Any other pairing throws
 * ClassCastException.
 */
public final class AppBarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public final int type;
    public final Object extra;
    public final Object target;

    public AppBarScrollListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.type) {
            case 0: {
                ChannelFragment fragment = (ChannelFragment) this.target;
                MainLayoutBinding binding = (MainLayoutBinding) this.extra;
                int i2 = ChannelFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_setAppbarLayoutListener");
                // verticalOffset is zero or negative as the bar collapses, so its absolute value
                // is the collapsed distance; for example, an offset of -150 over a range of 300
                // gives a ratio of 0.5.
                float offset = Math.abs(verticalOffset);
                Intrinsics.checkNotNull(appBarLayout);
                // Share how far the app bar has collapsed (0..1)
                float ratio = offset / appBarLayout.getTotalScrollRange();
                ((ChannelInfoViewModel) fragment.getViewModel()).offset = ratio;
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                View underLine = binding.underLine;
                ImageView toolbarIcon = binding.imageTop;
                // The fully collapsed test runs first, so with a total scroll range of 0 and an
                // offset of 0 this branch wins over the expanded one. With a range of 300, an
                // offset of -300 takes this branch, 0 takes the next, and -150 takes the last.
                if (abs == totalScrollRange) {
                    toolbarIcon.setColorFilter(toolbarIcon.getContext().getColor(R.color.channel_icon_collapsed));
                    Intrinsics.checkNotNullExpressionValue(underLine, "underLine");
                    underLine.setVisibility(View.VISIBLE);
                } else if (verticalOffset == 0) {
                    // At full expansion only the tint changes; the underline keeps whatever
                    // visibility it already had.
                    toolbarIcon.setColorFilter(toolbarIcon.getContext().getColor(R.color.channel_icon_expanded));
                } else {
                    Intrinsics.checkNotNullExpressionValue(underLine, "underLine");
                    // Between the two ends the icon tint is left alone, so it keeps the last
                    // collapsed or expanded colour.
                    underLine.setVisibility(View.GONE);
                }
                return;
            }
            default:
                // The community home's kind (TorreVelBinding, TorreVelFragment) has no case here.
                return;
        }
    }
}
