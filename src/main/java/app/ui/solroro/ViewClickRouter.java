/*
 * Turns a click into a navigation step on the screen passed as target, picked by the type number
 * given at construction. Most types go back through the activity's back dispatcher or the
 * fragment's navigateUp. Type 7 opens the channel reward screen with the channel id. Every type
 * without a case returns without doing anything.
 */
package app.ui.solroro;

import android.view.View;












import androidx.fragment.app.Fragment;
import app.fragments.BaseBindingFragment;
import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;
import kr.landebex.solroro.feature.channel.reward.ChannelRewardFragment;
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment;
import kr.landebex.solroro.feature.home.newsTab.NewsWebViewFragment;
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment;
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;





import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

/**
 * Each case casts target to the class its type expects, so a mismatched target and type throws
 * ClassCastException when the click happens, not at construction.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each listener type handles the click of one screen or dialog.
        switch (type) {
            // Kinds 0-4, 10-11, 19-22 and the other forms of 9 and 12 do nothing here.
            case 5:
                {
                    Fragment fragment = (AlarmSettingFragment) target;
                    // checkNotNullParameter rejects a null target before any navigation.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // onBackPressed runs the dispatcher's enabled callbacks first, so a screen's
                    // own back handling still applies; types 8, 13, 14 and 17 take the same path.
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 6:
                {
                    BaseBindingFragment fragment = (ChannelFragment) target;
                    int stable = ChannelFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // ChannelFragment here, PostPicDetailFragment for 12 and PicDetailFragment for
                    // 18 all use their own navigateUp.
                    fragment.navigateUp();
                    return;
                }
            case 12:
                {
                    BaseBindingFragment fragment = (kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.navigateUp();
                    return;
                }
            case 18:
                {
                    PicDetailFragment fragment = (PicDetailFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.navigateUp();
                    return;
                }
            case 9:
                {
                    // The community tab header's arrow: the fragment's onRetry, which opens the artist filter sheet.
                    app.community.CommunityAdapter2 adapter = (app.community.CommunityAdapter2) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    adapter.itemClickListener.onRetry();
                    return;
                }
            case 7:
                {
                    // Here the target is the channel header's adapter. Navigation runs from the
                    // ChannelFragment it holds.
                    app.channel.ChannelInfoAdapter adapter = (app.channel.ChannelInfoAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ChannelFragment channel = adapter.fragment;
                    // getChannelIdLazy must give a Number; its long value becomes the celebId
                    // argument of the reward screen.
                    long longValue = ((Number) channel.getChannelIdLazy()).longValue();
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putLong("celebId", longValue);
                    // findNavController throws IllegalStateException if the channel fragment is
                    // not inside a NavHost; the navigation passes no NavOptions.
                    NavHostFragment.findNavController(channel).navigate(R.id.action_channelFragment_to_channelRewardFragment, bundle, null);
                    return;
                }
            case 8:
                {
                    Fragment fragment = (ChannelRewardFragment) target;
                    int stable = ChannelRewardFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 13:
                {
                    Fragment fragment = (HotPostFragment) target;
                    int stable = HotPostFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 14:
                {
                    Fragment fragment = (NewsDetailFragment) target;
                    int stable = NewsDetailFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 15:
                {
                    // Types 15 and 16 go through the fragment's nav controller instead of the activity's
                    // back dispatcher.
                    NewsWebViewFragment fragment = (NewsWebViewFragment) target;
                    int stable = NewsWebViewFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The boolean navigateUp returns is ignored, so a failed navigateUp leaves the
                    // screen in place without notice.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 17:
                {
                    Fragment fragment = (kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 16:
                {
                    WebViewFragment fragment = (WebViewFragment) target;
                    int stable = WebViewFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            // Any other type, negative numbers included, returns silently.
            default:
                return;
        }
    }
}
