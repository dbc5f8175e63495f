/*
 * One View.OnClickListener class serves several screens: the int given at construction picks a
 * case in onClick, and that case casts the two stored objects to the types it needs. Case 0 passes
 * a notice to its adapter's listener, case 1 saves a profile through a coroutine, and case 3 opens
 * the exchange screen with the selected tab. Case 4 navigates with a friend, and any other value
 * runs the gift-box toggle. Apart from the three final fields the listener keeps no state, so one
 * instance can handle any number of clicks.
 */
package app.notice.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Notice;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.fragments.BaseBindingFragment;
import app.model2.Gift;
import app.giftbox.GiftBoxAdapter;
import app.giftbox.GiftBoxToggleJob;
import app.giftbox.GiftBoxViewHolder;
import app.giftbox.GiftBoxViewModel;
import kr.landebex.solroro.feature.present.GiftBoxFragment;
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;
import kr.landebex.solroro.model.ParcelableFriend;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavController;
import android.os.Bundle;
import app.binding.SolroroBinding;
import kr.landebex.solroro.feature.bradevex.SolroroFragment;

import app.friendlist.FriendListAdapter;
import app.model2.Friend;
import app.ui2.TransferFriendAction;
import header.HeaderComposables;

import app.mypage.language.ActionDispatchLambda;
import app.model2.UserProfile;
import databinding.ProfileFragmentBinding;
import profile.ProfileUpdateJob;
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;
import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel;
import kr.landebex.solroro.R;


public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Second object of the click, read as data in onClick. Its type depends on clickType, for
     * example a Notice for case 0 or the fragment for case 3.
     */
    public final Object recycler;
    public final int clickType;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes recycler, so callers must pass them
     * in the order their case casts them; NoticeAdapter passes the adapter, then the notice.
     */
    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.clickType = i;
        this.target = obj;
        this.recycler = obj2;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        Object data = this.recycler;
        Object target = this.target;
        // If clickType and the stored objects don't match, the first cast of the chosen case
        // throws ClassCastException.
        switch (clickType) {
            case 0:
                {
                    NoticeAdapter adapter = (NoticeAdapter) target;
                    Notice notice = (Notice) data;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(notice, "$data");
                    adapter.onNoticeClickListener.onNoticeClick(notice);
                    return;
                }
            case 1:
                {
                    ProfileFragment fragment = (ProfileFragment) target;
                    ProfileFragmentBinding binding = (ProfileFragmentBinding) data;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // The profile to save is the view model's current UI state value. A null value
                    // throws before any copy or launch.
                    Object value = fragment.getViewModel().getUiState().getValue();
                    Intrinsics.checkNotNull(value);
                    UserProfile profile = (UserProfile) value;
                    // an image value starting with "https" is sent as empty
                    if (profile.profileThumbnailUrl.startsWith("https")) {
                        profile = UserProfile.copy(profile, "", profile.profileThumbnailFileString, profile.gender, profile.birth, profile.isDeleteProfileImage, 0xFFFF & ~8);
                    }
                    ProfileViewModel model = fragment.getViewModel();
                    // The callback carries both the binding and the fragment into the update job.
                    ActionDispatchLambda callback = new ActionDispatchLambda(9, binding, fragment);
                    ProfileUpdateJob job = new ProfileUpdateJob(model, profile, callback);
                    // The job runs in the view model's scope, so its lifetime follows the view
                    // model, not this click or the view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(scope, continuation));
                    return;
                }
            // No case 2 (WithdrawalFragment): its screen takes its submit in another form.
            case 3:
                {
                    SolroroBinding binding = (SolroroBinding) target;
                    SolroroFragment solroroFragment = (SolroroFragment) data;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(solroroFragment, "this$0");
                    // The tab selected at click time is passed under the key tabPos to the
                    // exchange destination.
                    int position = binding.tabLayout.getSelectedTabPosition();
                    NavController navController = FragmentKt.findNavController(solroroFragment);
                    Bundle bundle = new Bundle();
                    bundle.putInt("tabPos", position);
                    navController.navigate(R.id.action_solroro_to_exchange, bundle, null);
                    return;
                }
            case 4:
                {
                    FriendListAdapter adapter2 = (FriendListAdapter) target;
                    Friend friend = (Friend) data;
                    Intrinsics.checkNotNullParameter(adapter2, "this$0");
                    Intrinsics.checkNotNullParameter(friend, "$data");
                    // The adapter's item listener is cast to FriendListFragment, and navigation
                    // uses that fragment's controller.
                    FriendListFragment fragment = (FriendListFragment) adapter2.itemClickListener;
                    // The friend is converted to a parcelable form so it can travel in the
                    // navigation action's arguments.
                    ParcelableFriend parcelableFriend = HeaderComposables.toParcelable(friend);
                    TransferFriendAction action = new TransferFriendAction(parcelableFriend);
                    FragmentKt.findNavController(fragment).navigate(action);
                    return;
                }
            // Reached for clickType 5 and for any other value not listed above.
            default:
                {
                    GiftBoxAdapter adapter3 = (GiftBoxAdapter) target;
                    Gift gift = (Gift) data;
                    int stable = GiftBoxViewHolder.stable;
                    Intrinsics.checkNotNullParameter(adapter3, "this$0");
                    Intrinsics.checkNotNullParameter(gift, "$data");
                    BaseBindingFragment fragment = (GiftBoxFragment) adapter3.listener;
                    GiftBoxViewModel viewModel = (GiftBoxViewModel) fragment.getViewModel();
                    // While loading is true the toggle is skipped; this check only reads the flag
                    // and does not set it.
                    if (!((Boolean) viewModel.loading.getValue()).booleanValue()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new GiftBoxToggleJob(viewModel, gift.id).invoke(continuation));
                    }
                    return;
                }
        }
    }
}
