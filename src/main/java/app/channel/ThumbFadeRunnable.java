/*
 * Runs one of two deferred view changes on a MainLayoutBinding. Type 0 makes ivThumb visible; any
 * other type rewinds motionLayout to progress 0 and fades it out.
 */
package app.channel;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.MainLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.channel.ChannelFragment;

public final class ThumbFadeRunnable implements Runnable {
    public final int type;
    public final MainLayoutBinding target;

    public ThumbFadeRunnable(MainLayoutBinding mainLayoutBinding, int type) {
        this.type = type;
        this.target = mainLayoutBinding;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainLayoutBinding this_apply = this.target;
                int i = ChannelFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                View ivThumb = this_apply.ivThumb;
                Intrinsics.checkNotNullExpressionValue(ivThumb, "ivThumb");
                ivThumb.setVisibility(View.VISIBLE);
                return;
            default:
                MainLayoutBinding this_apply2 = this.target;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                MotionLayout motionLayout = this_apply2.motionLayout;
                // Progress is reset before the fade, so the layout fades from its start state. The
                // 725 ms alpha animation starts on its own on the next frame without start().
                // Nothing here restores the alpha, so the layout stays invisible until other code
                // raises it.
                motionLayout.setProgress(0.0F);
                motionLayout.animate().alpha(0.0F).setDuration(725L);
                return;
        }
    }
}
