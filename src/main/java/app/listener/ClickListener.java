package app.listener;

import android.view.View;

import app.community2.CommunityPostItem;
import app.home.EventBannerAdapter;
import app.home.HomePopularPostsFragment;
import app.home.NewsBannerAdapter;
import app.model.EventBanner;
import app.model.Slide;
import hotpost.HotPostAdapter;
import kotlin.jvm.functions.Function1;

/**
 * One listener class serves many click targets, chosen by type. The classes expected in target and
 * arg depend on type, and a mismatched pair fails with ClassCastException on the click, not on
 * construction. Any type outside 0 to 28 falls to the default branch, which expects an
 * InviteFragment and an InviteFragmentBinding.
 */
public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public final Object arg;

    public ClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 22: {
                final EventBannerAdapter adapter = (EventBannerAdapter) target;
                final EventBanner data = (EventBanner) arg;
                final Function1 function1 = adapter.onItemClick;
                if (function1 != null) {
                    function1.invoke(data);
                }
                break;
            }
            case 23: {
                final NewsBannerAdapter adapter = (NewsBannerAdapter) target;
                final Slide data = (Slide) arg;
                final HomePopularPostsFragment fragment = (HomePopularPostsFragment) adapter.listener;
                break;
            }
            case 25: {
                final HotPostAdapter adapter = (HotPostAdapter) target;
                final CommunityPostItem data = (CommunityPostItem) arg;
                adapter.onHotPostItemClickListener.onItemClick(data);
                break;
            }
            // Kinds 0-21, 24, 26-28 and the default (their screens are in pending) stand in pending/.../app/listener/ClickListener.2.java.
            default:
                break;
        }
    }
}
