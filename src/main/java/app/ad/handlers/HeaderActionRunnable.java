package app.ad.handlers;

import androidx.compose.runtime.MutableState;

import app.binding.MainLayoutBinding;
import app.channel.ChannelInfoViewModel;
import app.result.ResultReportView;

import kr.landebex.solroro.feature.channel.ChannelFragment;

/**
 * A {@link java.lang.Runnable} that runs one of several deferred actions,
 * chosen by its operation index, on a target and an argument.
 */
public final class HeaderActionRunnable implements Runnable
{
    /**
     * The caller that is being operated upon
     */
    public final Object target;

    /**
     * The arguments
     */
    public final Object argument;

    /**
     * The operation index
     */
    public final int type;

    /**
     * index picks the action in run. target and data must be the classes that case casts them to,
     * or run throws ClassCastException.
     */
    public HeaderActionRunnable(int index, Object target, Object data)
    {
        this.type = index;
        this.target = target;
        this.argument = data;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void run()
    {
        // Cases 9 and 10 are explicit. Any other index runs the last block, which expects a
        // ResultReportView and an i1_2 (MutableState).
        switch (type)
        {
            case 9:
            {
                ChannelFragment fragment = (ChannelFragment) target;
                MainLayoutBinding binding = (MainLayoutBinding) argument;
                // Scroll back to the start only the first time
                if (!((ChannelInfoViewModel) fragment.getViewModel()).isFirstLoad)
                {
                    // The view model flag is set right after this check, so every later run leaves
                    // the scroll position alone.
                    binding.recyclerView.scrollToPosition(0);
                }
                ((ChannelInfoViewModel) fragment.getViewModel()).isFirstLoad = true;
                break;
            }

            case 10:
            {
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) target;
                kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment fragment = (kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment) argument;
                // Passing false jumps straight to the position without a smooth scroll.
                pager.setCurrentItem(fragment.getPostPics().getStartPos(), false);
                break;
            }

            default:
            {
                ResultReportView view = (ResultReportView) target;
                MutableState state = (MutableState) argument;
                state.setValue(view);
                break;
            }
        }
    }
}
