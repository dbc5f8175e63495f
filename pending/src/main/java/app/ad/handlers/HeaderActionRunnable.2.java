// The rest of app/ad/handlers/HeaderActionRunnable.java: kinds 0-8, 10-13, whose screens and SDK views (tnk ad lists, home, vote detail, picture details) are out of the build.
import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeFragmentBinding;
import app.binding.MainLayoutBinding;
import app.channel.ChannelInfoViewModel;
import app.galnenor.ui2.DetailView;
import app.home.HomePopularPostsFragment;
import app.home.HomeViewModel;
import app.model.Galnenor;

import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.basic.TnkAdListHeader;
import com.tnkfactory.ad.basic.TnkAdListToolbar;
import com.tnkfactory.ad.basic.TnkAdListToolbar_NoTitle;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkAdMyMenu$c$a;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.rwd.YouTubeVideoView;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem;

import java.util.List;
import java.util.ListIterator;

import app.sets.i1_2;

import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;

            /**
             * Each case casts target and argument to the types its call needs, so a runnable built
             * with the wrong pair for its index throws ClassCastException when it runs, not when
             * it is constructed.
             */
            case 0:
                CpsDetailWebDialog.a(
                        (CpsDetailWebDialog)target,
                        (String)argument
                );
                break;

            /**
             * Cases 1, 2, 3 and 6 all pass a ViewGroup argument to the static a of the matching
             * header or toolbar class.
             */
            case 1:
                TnkAdListHeader.a(
                        (TnkAdListHeader)target,
                        (ViewGroup)argument
                );
                break;

            case 2:
                TnkAdListToolbar.a(
                        (TnkAdListToolbar)target,
                        (ViewGroup)argument
                );
                break;

            case 3:
                TnkAdListToolbar_NoTitle.a(
                        (TnkAdListToolbar_NoTitle)target,
                        (ViewGroup)argument
                );
                break;

            case 4:
                TnkAdMyMenu.a(
                        (TnkAdMyMenu)target,
                        (String)argument
                );
                break;

            /**
             * Unlike case 4, the handler comes from the nested TnkAdMyMenu$c$a rather than
             * TnkAdMyMenu itself, and the argument is a MultiCampaignJoinListItem rather than a
             * String.
             */
            case 5:
                TnkAdMyMenu$c$a.a(
                        (TnkAdMyMenu)target,
                        (MultiCampaignJoinListItem)argument
                );
                break;

            case 6:
                TnkBasicHeaderNoTitle.a(
                        (TnkBasicHeaderNoTitle)target,
                        (ViewGroup)argument
                );
                break;

            case 7:
                YouTubeVideoView.a(
                        (YouTubeVideoView)target,
                        (String)argument
                );
                break;

            /**
             * Here the target is a ServiceCallback rather than a view, and the argument is a
             * Context.
             */
            case 8:
                ServiceTask.a(
                        (ServiceCallback)target,
                        (Context)argument
                );
                break;

            case 10:
            {
                ViewPager2 pager = (ViewPager2) target;
                PostPicDetailFragment fragment = (PostPicDetailFragment) argument;
                // Jumps straight to the position stored in the fragment's args; passing false
                // tells ViewPager2 to skip the smooth-scroll animation.
                pager.setCurrentItem(fragment.getArgs().position, false);
                break;
            }

            case 11:
            {
                DetailView view = (DetailView) target;
                // Stores the DetailView itself as the new value of the state object passed in as
                // the argument.
                i1_2 state = (i1_2) argument;
                state.setValue(view);
                break;
            }

            case 12:
            {
                List list = (List) target;
                HomePopularPostsFragment fragment = (HomePopularPostsFragment) argument;
                // Find the last galnenor matching the selected one
                ListIterator iterator = list.listIterator(list.size());
                // The selected id is read afresh from the fragment's view model on each loop test,
                // and every element reached must be a Galnenor or the cast in that test throws.
                Object found;
                do
                {
                    // Walks backward from the end, so the last matching Galnenor wins. An empty
                    // list or no match leaves found null, and nothing scrolls.
                    if (!iterator.hasPrevious())
                    {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                }
                while (((Galnenor) found).id != ((HomeViewModel) fragment.getViewModel()).selectedGalnenorId);
                Galnenor galnenor = (Galnenor) found;
                // On a match, indexOf gives the first position equal to it, and that index is
                // passed to a0 on the galnenorList of the fragment's binding.
                if (galnenor != null)
                {
                    ((HomeFragmentBinding) fragment.getBinding()).galnenorList.a0(list.indexOf(galnenor));
                }
                break;
            }

            /**
             * Same as case 10 but for PicDetailFragment: the pager jumps to the position in its
             * args with no animation.
             */
            case 13:
            {
                ViewPager2 pager = (ViewPager2) target;
                PicDetailFragment fragment = (PicDetailFragment) argument;
                pager.setCurrentItem(fragment.getArgs().position, false);
                break;
            }

