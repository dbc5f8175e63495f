/*
 * Turns a view tap into one screen action chosen by the integer kind fixed at construction, with
 * target and arg carrying the two objects that action needs; each case casts them to the types its
 * kind expects. Most cases reach a listener, fragment or view model through those objects, then
 * invoke a callback, navigate with a NavController and a Bundle, show a dialog, or launch a
 * coroutine in the view model's scope. The listener keeps no state between taps beyond its three
 * final fields.
 */
package app.listener;

import app.community.posting.PhotoAdapter;
import app.community2.Community;
import app.community2.CommunityPhotos;
import kr.landebex.solroro.dialog.community.CommunityDialog;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;
import network.community.model.JoinStatus;
import photos.CommunityPhotoPostsViewModel;
import app.community.posting.PhotoViewHolder;
import app.community.posting.PostItemAdapter;
import app.community2.PostImage;
import android.view.View;
import app.comment.GalnenorHonor;
import galnenor.ui.GalnenorAdapter;
import kr.landebex.solroro.MainActivity;
import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.channel.ChannelFragmentArgs;
import app.community2.ChannelMemberInfo;
import channelmembers.ChannelMemberAdapter;
import java.util.List;
import java.util.Objects;

import app.model2.Alarm;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import alarm.AlarmActionRunner;
import alarm.AlarmAdapter;
import alarm.AlarmListViewModel;
import alarm.AlarmLoaderKt;
import alarm.AlarmSwitchCollectorKt;
import alarm.AlarmToggleJobKt;
import alarm.VerifyAlarmFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.dialog.title.TitleDialog;


import app.community.CommunityAdapter;
import app.community2.CommunityItem;
import app.home.NewsAdapter;
import app.model2.News;
import app.news.NewsViewData;
import newsaction.NewsActionType;
import app.community2.CommunityPostItem;
import app.home.EventBannerAdapter;
import app.home.HomePopularPostsFragment;
import app.home.NewsBannerAdapter;
import app.model.EventBanner;
import app.model.Slide;
import hotpost.HotPostAdapter;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import app.alvatra.AlvaTra;
import app.inquiry.AlvaTraAdapter;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.widget.EditText;
import databinding.CommunityPostsSearchFragmentBinding;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;
import app.binding.MainLayoutBinding;
import app.channel.ChannelAdapter;
import app.channel.ChannelInfoViewModel;
import app.channel.ChannelUpdateCoroutineKt;
import app.channel.ThumbFadeRunnable;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.R;

/**
 * Kind and objects must match: a wrong pairing fails only when tapped, as a ClassCastException
 * from the case's casts.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's life, so a given instance always runs the same case; numbers
     * without a case here fall to the default.
     */
    public final int type;
    /**
     * An adapter, binding, holder, fragment or data item, depending on the kind; most cases
     * dereference it, so it must be non-null except where a case checks it, as kind 10 does for
     * its item.
     */
    public final Object target;

    /**
     * The second object; kinds 11 and 24 put the adapter here and the item in target, the reverse
     * of kinds such as 7 and 19.
     */
    public final Object arg;

    /**
     * Stores the three values without checks; nothing is validated until a tap.
     */
    public ClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with break, so exactly one case runs per tap and nothing follows the
        // switch.
        switch (type) {
            case 27: {
                // The adapter's click listener must be the InquiryFragment; its view model's
                // pending-pictures list is edited in place.
                final AlvaTraAdapter adapter = (AlvaTraAdapter) target;
                final AlvaTra data = (AlvaTra) arg;
                final InquiryFragment fragment = (InquiryFragment) adapter.onAlvaTraClickListener;
                final MutableLiveData<ArrayList<AlvaTra>> liveData = fragment.getViewModel().getPendingPics();
                final ArrayList<AlvaTra> d = liveData.getValue();
                if (d != null) {
                    // remove drops the first element equal to data. The same list instance is then
                    // handed back to setValue, and a null list is passed on as null.
                    d.remove(data);
                }
                // Removing from the list alone notifies no one; setValue is what redelivers the
                // list to active observers, even though it is the same instance.
                liveData.setValue(d);
                break;
            }
            case 12: {
                // The community tab header's add-tag row: shows all of the slot's tags or the first five again.
                final app.community.TagAdapter adapter = (app.community.TagAdapter) target;
                final app.binding.ItemCardBinding2 binding = (app.binding.ItemCardBinding2) arg;
                // The adapter's listener must be the CommunityFragment; the shorter or full list
                // is submitted to its header adapter's tag adapter, and comes from the view
                // model's postsState.
                final kr.landebex.solroro.feature.community.CommunityFragment fragment = (kr.landebex.solroro.feature.community.CommunityFragment) adapter.listener;
                final app.community.TagAdapter musicBandAdapter = ((app.community.CommunityAdapter2) fragment.getHeaderAdapter()).getTagAdapter();
                final List communityPostList = (List) ((app.community.CommunityViewModel) fragment.getViewModel()).postsState.getValue();
                // numberOfPosts is null when postsState holds no list; then nothing is submitted,
                // though the flag and icon below still change.
                final Integer numberOfPosts = communityPostList != null ? communityPostList.size() : null;
                final int currentListSize = musicBandAdapter.getCurrentList().size();

                // Toggle between the first five posts and the full list
                if (numberOfPosts != null) {
                    // count caps the short list at five: 3 items give 3, 8 items give 5.
                    final int count = numberOfPosts >= 5 ? 5 : numberOfPosts;
                    final List latestPosts = (List) ((app.community.CommunityViewModel) fragment.getViewModel()).postsState.getValue();
                    List subList = null;
                    // The full list is shown only when there are more than five items and exactly
                    // five are shown now. With 8 items: 5 shown gives all 8, 8 shown gives the
                    // first 5. With 3 items the first 3 are submitted every time.
                    if (numberOfPosts > 5 && currentListSize == 5) {
                        subList = latestPosts;
                    } else if (latestPosts != null) {
                        // subList is a view backed by the state's list, not a copy, so later
                        // changes to that list show through it.
                        subList = latestPosts.subList(0, count);
                    }
                    musicBandAdapter.submitList(subList);
                }

                ((app.community.CommunityViewModel) fragment.getViewModel()).scrollRestored = !((app.community.CommunityViewModel) fragment.getViewModel()).scrollRestored;

                final View firstView = binding.swipeView;
                // The icon is chosen from scrollRestored on the adapter's view model, not from how
                // many items are shown.
                if (adapter.viewModel.scrollRestored) {
                    ((android.widget.ImageView) firstView).setImageResource(R.drawable.ic_community_tags_less);
                } else {
                    ((android.widget.ImageView) firstView).setImageResource(R.drawable.ic_community_tags_more);
                }
                break;
            }
            case 11: {
                // Here target is the item and arg the adapter; the adapter's itemClickListener is
                // called without a null check, so it must be set.
                final CommunityItem data = (CommunityItem) target;
                final CommunityAdapter adapter = (CommunityAdapter) arg;
                adapter.itemClickListener.onItemClick(data);
                break;
            }
            case 6: {
                final AlarmAdapter adapter = (AlarmAdapter) target;
                final Alarm data = (Alarm) arg;
                // The adapter's click listener must be the VerifyAlarmFragment. The alarm type's
                // ordinal picks the action: 0 toggles through loadAlarm, 1 handles a gift when
                // unread, 2 opens the friend list and marks the alarm read if unread, and any
                // other ordinal does nothing.
                final VerifyAlarmFragment fragment = (VerifyAlarmFragment) adapter.onAlarmClickListener;
                final int ordinal = data.alarmType.ordinal();
                if (ordinal != 0) {
                    final int alarmId = data.id;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            final NavController controller = NavHostFragment.findNavController(fragment);
                            final Bundle bundle = new Bundle();
                            bundle.putInt("tabPos", 0);
                            controller.navigate(R.id.action_global_friendListFragment, bundle, null);
                            // Navigation does not wait for the alarm state; the toggle is launched
                            // after it in the view model's scope, so it is not tied to the
                            // fragment's view that navigation replaces.
                            if (!data.isRead) {
                                final AlarmListViewModel viewModel = (AlarmListViewModel) fragment.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> AlarmLoaderKt.toggleAlarm(viewModel, alarmId, continuation));
                            }
                        }
                    } else if (!data.isRead) {
                        // Reached only for an unread gift alarm; a gift alarm already read does
                        // nothing on tap.
                        final AlarmListViewModel viewModel = (AlarmListViewModel) fragment.getViewModel();
                        // An expired gift asks to remove its alarm; any other opens the gift box.
                        final Function1<Boolean, Unit> callback = expired -> {
                            if (expired) {
                                final String title = fragment.getString(R.string.alarm_gift_expired);
                                fragment.showDialog(new TitleDialog(title, false, null, null, new AlarmActionRunner(fragment, data, 1), null));
                            } else {
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_alarmFragment_to_giftBoxFragment, new Bundle(), null);
                            }
                            return Unit.INSTANCE;
                        };
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> AlarmSwitchCollectorKt.runAction(viewModel, alarmId, callback, continuation));
                    }
                } else {
                    final AlarmListViewModel viewModel = (AlarmListViewModel) fragment.getViewModel();
                    final AlarmActionRunner callback = new AlarmActionRunner(fragment, data, 0);
                    // The toggle starts only while isRefreshing is false, so taps during a load
                    // are dropped.
                    if (!viewModel.isRefreshing.getValue()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> AlarmToggleJobKt.loadAlarm(viewModel, data, callback, continuation));
                    }
                }
                break;
            }
            case 7: {
                final ChannelAdapter adapter = (ChannelAdapter) target;
                final CommunityItem data = (CommunityItem) arg;
                // The adapter's listener must be the ChannelFragment. The tapped item's id goes
                // under communityId, and fromChannel is always 104 on this path.
                final ChannelFragment fragment = (ChannelFragment) adapter.listener;
                final NavController controller = NavHostFragment.findNavController(fragment);
                final Bundle bundle = new Bundle();
                bundle.putLong("communityId", data.id);
                bundle.putInt("fromChannel", 104);
                controller.navigate(R.id.actionGlobal_nav_community_home, bundle, null);
                break;
            }
            case 8: {
                final MainLayoutBinding binding = (MainLayoutBinding) target;
                final ChannelFragment fragment = (ChannelFragment) arg;
                // The card is disabled before the update is launched, so further taps cannot start
                // a second update while this one runs.
                binding.card.setEnabled(false);
                final ChannelInfoViewModel viewModel = (ChannelInfoViewModel) fragment.getViewModel();
                // The like's animation runs to its end, then the card fades out 1450 ms later.
                final Function0<Unit> callback = () -> {
                    binding.motionLayout.transitionToEnd();
                    binding.motionLayout.postDelayed(new ThumbFadeRunnable(binding, 1), 1450L);
                    return Unit.INSTANCE;
                };
                // When the callback runs is up to channelUpdate, which receives it; the animation
                // and fade happen only then.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ChannelUpdateCoroutineKt.channelUpdate(viewModel, callback, continuation));
                break;
            }
            case 9: {
                final ChannelMemberAdapter adapter = (ChannelMemberAdapter) target;
                final ChannelMemberInfo data = (ChannelMemberInfo) arg;
                // The adapter's click listener must be the ChannelFragment; fromChannel holds the
                // channel view model's isRefreshing flag.
                final ChannelFragment channelFragment = (ChannelFragment) adapter.clickListener;
                final boolean fromChannel = ((ChannelInfoViewModel) channelFragment.getViewModel()).isRefreshing;
                final List currentList = ((ChannelMemberAdapter) channelFragment.getMemberAdapter()).getCurrentList();
                final Iterable iterable = (Iterable) currentList;
                // ids collects the id of every member the member adapter shows, boxed as Long so
                // it can be matched against previousCelebId.
                final ArrayList ids = new ArrayList<>();
                for (ChannelMemberInfo info : (Iterable<ChannelMemberInfo>) iterable) {
                    ids.add(Long.valueOf(info.id));
                }
                // The celeb shown by the previous back stack entry, if any
                final NavBackStackEntry previousEntry = NavHostFragment.findNavController(channelFragment).getPreviousBackStackEntry();
                Bundle bundle;
                Long previousCelebId;
                if (previousEntry != null && (bundle = previousEntry.getArguments()) != null) {
                    Object result;
                    try {
                        bundle.setClassLoader(ChannelFragmentArgs.class.getClassLoader());
                        // A previous entry with no celebId throws here and is caught below, so an
                        // entry of another screen yields null instead of a crash.
                        if (!bundle.containsKey("celebId")) {
                            throw new IllegalArgumentException("Required argument \"celebId\" is missing and does not have an android:defaultValue");
                        }
                        result = bundle.getLong("celebId");
                    } catch (Throwable t) {
                        result = null;
                    }
                    previousCelebId = (Long) result;
                } else {
                    previousCelebId = null;
                }
                final NavDestination currentDestination = NavHostFragment.findNavController(channelFragment).getCurrentDestination();
                // Both destination ids end up as boxed Integer, so Objects.equals compares values;
                // when there is neither a current destination nor a previous entry, both are null
                // and count as the same.
                final Integer currentDestinationId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                Object previousDestinationId = null;
                if (previousEntry != null) {
                    final NavDestination previousDestination = previousEntry.getDestination();
                    if (previousDestination != null) {
                        previousDestinationId = previousDestination.getId();
                    }
                }
                final boolean sameDestination = Objects.equals(currentDestinationId, previousDestinationId);
                // Since ids never holds null, a null previousCelebId makes containsPrevious false.
                final boolean containsPrevious = ids.contains(previousCelebId);
                final long celebId = data.id;
                // Tapping the member whose id is the previous entry's celebId goes back instead of
                // stacking another profile; otherwise, on the same destination as the previous
                // entry while fromChannel is set, it also goes back; else the profile opens.
                // Example: previous celebId 42, listed, tap 42 gives navigateUp; tap 7 with
                // differing destinations gives navigateToProfile(7).
                if (containsPrevious && previousCelebId != null && previousCelebId.longValue() == celebId) {
                    channelFragment.navigateUp();
                } else if (sameDestination && fromChannel) {
                    channelFragment.navigateUp();
                } else {
                    final MainActivity activity = channelFragment.getMainActivity();
                    // With no MainActivity the tap does nothing.
                    if (activity != null) {
                        activity.navigateToProfile(celebId);
                    }
                }
                break;
            }
            case 10: {
                final app.community2.GalnenorRewardsHistory data = (app.community2.GalnenorRewardsHistory) target;
                final app.channel.reward.ReviewAdapter adapter = (app.channel.reward.ReviewAdapter) arg;
                // A null item or link does nothing; the listener itself is called without a null
                // check.
                if (data != null) {
                    final String link = data.rewardReviewLink;
                    if (link != null) {
                        adapter.reviewClickListener.invoke(link);
                    }
                }
                break;
            }
            case 21: {
                final GalnenorAdapter adapter = (GalnenorAdapter) target;
                final GalnenorHonor data = (GalnenorHonor) arg;
                // Opens the profile for data.celebId through MainActivity, or does nothing when
                // getMainActivity returns null.
                final MainActivity activity = adapter.getFragment().getMainActivity();
                if (activity != null) {
                    activity.navigateToProfile(data.celebId);
                }
                break;
            }
            case 22: {
                final EventBannerAdapter adapter = (EventBannerAdapter) target;
                final EventBanner data = (EventBanner) arg;
                // The banner passed on is the one stored in arg; a null onItemClick makes the tap
                // a no-op.
                final Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(data);
                }
                break;
            }
            case 23: {
                final NewsBannerAdapter adapter = (NewsBannerAdapter) target;
                final Slide data = (Slide) arg;
                final HomePopularPostsFragment fragment = (HomePopularPostsFragment) adapter.listener;
                break;
            }
            case 24: {
                final NewsViewData data = (NewsViewData) target;
                final NewsAdapter adapter = (NewsAdapter) arg;
                final News news = data.news;
                // An entry with no news does nothing; otherwise the adapter's listener, called
                // without a null check, gets the news item.
                if (news != null) {
                    final NewsActionType action = NewsActionType.FAVOR;
                    adapter.onNewsClickListener.onItemClick(news);
                }
                break;
            }
            case 25: {
                final HotPostAdapter adapter = (HotPostAdapter) target;
                final CommunityPostItem data = (CommunityPostItem) arg;
                // No null check, so onHotPostItemClickListener must be set before any hot post is
                // tapped.
                adapter.onHotPostItemClickListener.onItemClick(data);
                break;
            }
            case 19: {
                final PostItemAdapter adapter = (PostItemAdapter) target;
                final app.community2.PostCategory data = (app.community2.PostCategory) arg;
                // The category stored in arg is passed on; with no listener the tap does nothing.
                final Function1 itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke(data);
                }
                break;
            }
            case 20: {
                final CommunityPostsSearchFragmentBinding binding = (CommunityPostsSearchFragmentBinding) target;
                final CommunityPostsSearchFragment fragment = (CommunityPostsSearchFragment) arg;
                final EditText searchInput = binding.editSearch;
                // The keyboard is hidden first, then the view model's query is reset and the field
                // is emptied; setText(null) leaves the EditText showing no text.
                UiExtensionsKt.hideKeyboard(searchInput);
                fragment.getViewModel().getSearchQuery().setValue("");
                searchInput.setText(null);
                break;
            }
            // The write screen names its two photo taps the other way round: a tap opens the picture (onPhotoRemove), the badge removes it (onPhotoClick).
            case 17: {
                final PhotoAdapter adapter = (PhotoAdapter) target;
                final PhotoViewHolder holder = (PhotoViewHolder) arg;
                // Read at tap time, so it follows moves since binding; an unbound holder reports
                // RecyclerView.NO_POSITION (-1), passed on as is.
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                adapter.onPhotoItemClickListener.onPhotoRemove(bindingAdapterPosition);
                break;
            }
            case 18: {
                final PhotoAdapter adapter = (PhotoAdapter) target;
                final PostImage data = (PostImage) arg;
                // Unlike kind 17, this passes the stored PostImage itself rather than a position.
                adapter.onPhotoItemClickListener.onPhotoClick(data);
                break;
            }
            case 14: {
                final app.galnenor.sync.PhotoAdapter adapter = (app.galnenor.sync.PhotoAdapter) target;
                final CommunityPhotos data = (CommunityPhotos) arg;
                // The adapter's listener must be the CommunityPhotoPostsFragment; join status and
                // community both come from its view model's LiveData at tap time.
                final CommunityPhotoPostsFragment fragment = (CommunityPhotoPostsFragment) adapter.listener;
                final CommunityPhotoPostsViewModel viewModel = fragment.getViewModel();
                // Join status is tested before the joined flag, so a waiting request shows the
                // waiting dialog whatever the community's joined flag says.
                final Community community = viewModel.getCommunity().getValue();
                // There are three outcomes. A request waiting for the managers shows the waiting dialog, a community
                // not yet joined shows the join dialog, and anything else, including a null community, opens the post.
                if (viewModel.getJoinStatus().getValue() == JoinStatus.Waiting) {
                    final String message = (community != null ? community.communityName : null) + "\n" + fragment.getString(R.string.community_waiting_message);
                    final String thumbnail = community != null ? community.thumbnailUrl : "";
                    final String string = fragment.getString(R.string.community_waiting_button);
                    // Both actions of the waiting dialog return without doing anything; only the
                    // join dialog's first action calls viewModel.join().
                    final CommunityDialog dialog = new CommunityDialog(string, thumbnail, message, true, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
                    dialog.show(fragment.getChildFragmentManager(), null);
                } else if (community != null && !community.joined) {
                    final String message = community.communityName + "\n" + fragment.getString(R.string.community_join_message);
                    final String string = fragment.getString(R.string.community_join_button);
                    final CommunityDialog dialog = new CommunityDialog(string, community.thumbnailUrl, message, true, () -> {
                        viewModel.join();
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE);
                    dialog.show(fragment.getChildFragmentManager(), null);
                } else {
                    final Bundle bundle = new Bundle();
                    // communityId is filled from fragment.getUserId(), and postId from the tapped
                    // photo item.
                    bundle.putLong("communityId", fragment.getUserId());
                    bundle.putLong("postId", data.postId);
                    NavHostFragment.findNavController(fragment).navigate(R.id.actionGlobal_nav_community_posts_detail, bundle);
                }
                break;
            }
            case 15: {
                // The post header's delete (shown on one's own post and to managers), as a comment row's delete asks
                // (PostActionListener kind 2): one who has not joined is asked to join, a waiting request is told so,
                // and a member confirms the delete.
                final app.postdetail.PostDetailAdapter adapter = (app.postdetail.PostDetailAdapter) target;
                // The adapter carries its fragment and view model; the role comes from the
                // community held in the detail LiveData at tap time.
                final kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment fragment = adapter.fragment;
                final Community community = adapter.viewModel.getDetail().getValue();
                final network.community.model.MemberGrade grade = community != null ? community.grade : null;
                // A null community or grade maps to -1, which leads to the delete dialog.
                final int type = grade == null ? -1 : app.postdetail.PostDetailCollector.PostDetailRoleSwitchMap.$SwitchMap$app$community2$CommunityRole[grade.ordinal()];
                if (type == 1) {
                    fragment.showConfirmDialog(fragment.getString(R.string.community_join_message), fragment.getString(R.string.community_join_button), true);
                } else if (type == 2) {
                    fragment.showConfirmDialog(fragment.getString(R.string.community_waiting_message), fragment.getString(R.string.community_waiting_button), false);
                } else {
                    kr.landebex.solroro.dialog.community.CommunityDeleteDialog dialog = new kr.landebex.solroro.dialog.community.CommunityDeleteDialog(
                            fragment.getString(R.string.aaa_are_delete_post), () -> {
                                fragment.deletePost();
                                return Unit.INSTANCE;
                            });
                    dialog.show(fragment.getChildFragmentManager(), "CommunityDeleteDialog");
                }
                break;
            }
            case 16: {
                final app.postdetail.ImageViewHolder holder = (app.postdetail.ImageViewHolder) target;
                final app.postdetail.PostMediaAdapter adapter = (app.postdetail.PostMediaAdapter) arg;
                // Position read at tap time; getCurrentList is the list the adapter displays, so
                // the index refers to the same images the user saw, and NO_POSITION (-1) is passed
                // on as is.
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final java.util.List images = adapter.getCurrentList();
                final kr.landebex.solroro.model.PostPics list = new kr.landebex.solroro.model.PostPics(images, bindingAdapterPosition);
                final kotlin.jvm.functions.Function1 dispatchLambda = adapter.listener;
                if (dispatchLambda != null) {
                    dispatchLambda.invoke(list);
                }
                break;
            }
            case 28: {
                final app.inquiry2.InquiryListAdapter adapter = (app.inquiry2.InquiryListAdapter) target;
                final app.model2.Inquiry data = (app.model2.Inquiry) arg;
                final kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment fragment = (kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment) adapter.clickListener;
                final NavController controller = NavHostFragment.findNavController(fragment);
                final Bundle bundle = new Bundle();
                // The inquiry's id goes under id; the adapter's click listener must be the
                // InquiryListFragment.
                bundle.putInt("id", data.id);
                controller.navigate(R.id.action_inquiryList_to_inquiryResult, bundle, null);
                break;
            }
            // Kinds 0-5, 13, 15, 26 and any other kind do nothing here.
            default:
                break;
        }
    }
}
