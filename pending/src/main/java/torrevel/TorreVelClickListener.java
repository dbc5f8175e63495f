/*
 * Handles clicks for many views of one TorreVelFragment, with the action given at construction
 * choosing the branch. Most branches read the fragment's community id, find its NavController2 and
 * navigate to a fixed destination id, passing the id under "communityId" and, for some, an extra
 * int. The other branches show a confirm dialog, launch a refresh coroutine on the home view
 * model, forward a back press, or pop the back stack and raise the bottom-nav homeTabReselected
 * flag. No state is kept between clicks: every value is read from the fragment or its view models
 * at click time.
 */
package torrevel;

import android.os.Bundle;
import android.view.View;

import app.community2.Community;
import app.compat.internal.ComposeUtils;
import app.flow.MutableValueFlow;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import timber.log.Timber;
import app.navigation.NavController2;
import app.payment.ui.UiComposablesKt;
import app.shared.AnimatorAttrs;
import app.shared.DelegatedProperty;
import app.strings.ToStringHelper;
import kr.landebex.solroro.MainBottomNavViewModel;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelViewModel;

public final class TorreVelClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 9 each have their own case, and any other value takes
     * the default branch.
     */
    public final int action;
    public final TorreVelFragment fragment;

    public TorreVelClickListener(TorreVelFragment torreVelFragment, int i2) {
        this.action = i2;
        this.fragment = torreVelFragment;
    }

    @Override
    public final void onClick(View view) {
        final TorreVelFragment torreVelFragment = this.fragment;
        switch (this.action) {
            case 0: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                // The id is read at click time, so a listener made early still sends the
                // fragment's current community.
                long communityId = torreVelFragment.getCommunityId();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                navController.navigate(2131361916, ToStringHelper.bundleWithLong(navController, "communityId", communityId), null);
                return;
            }
            case 1: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                long communityId = torreVelFragment.getCommunityId();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                navController.navigate(2131361857, ToStringHelper.bundleWithLong(navController, "communityId", communityId), null);
                return;
            }
            case 2: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                // Two string resources are looked up, checked non-null and passed with true to
                // showConfirmDialog; nothing navigates here.
                String string = torreVelFragment.getString(2132017404);
                AddressFormKt.checkNotNullMessage(string, "getString(...)");
                String string2 = torreVelFragment.getString(2132017891);
                AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                torreVelFragment.showConfirmDialog(string, string2, true);
                return;
            }
            case 3: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                final TorreVelViewModel homeViewModel = torreVelFragment.getHomeViewModel();
                // TorreVelRefresher runs in the coroutine scope obtained from the home view model,
                // and onClick returns before it finishes.
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(homeViewModel), null, 0, new TorreVelRefresher(homeViewModel, null), 3);
                return;
            }
            case 4: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                // Goes through the activity's OnBackPressedDispatcher, so any registered back
                // callbacks run just as they would for a system back press.
                torreVelFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 5: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                // Logs the community id first, then navigates with the same id read again from the
                // fragment.
                Timber.d(ComposeUtils.concatWithLong("navigateToMyValriTraFragment ", torreVelFragment.getCommunityId()));
                long communityId = torreVelFragment.getCommunityId();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                navController.navigate(2131361859, ToStringHelper.bundleWithLong(navController, "communityId", communityId), null);
                return;
            }
            case 6: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                long communityId = torreVelFragment.getCommunityId();
                // The grade comes from the community state's current value and is cast to
                // Community, so that state must already hold a Community when this is clicked.
                int myGrade = ((Community) torreVelFragment.getHomeViewModel().communityState.getValue()).membership.grade;
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                // Unlike the plain branches, this bundle gets a second entry, "myGrade", before
                // navigating.
                Bundle bundle = ToStringHelper.bundleWithLong(navController, "communityId", communityId);
                bundle.putInt("myGrade", myGrade);
                navController.navigate(2131361858, bundle, null);
                return;
            }
            case 7: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                long communityId = torreVelFragment.getCommunityId();
                // memberAdapter's value is read as a Number and sent as the int "fromChannel"; a
                // value of 2, for example, arrives as fromChannel = 2.
                int intValue = ((Number) torreVelFragment.memberAdapter.getValue()).intValue();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                Bundle bundle = ToStringHelper.bundleWithLong(navController, "communityId", communityId);
                bundle.putInt("fromChannel", intValue);
                navController.navigate(2131361855, bundle, null);
                return;
            }
            case 8: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                long communityId = torreVelFragment.getCommunityId();
                // Same steps and destination as case 7: both actions send communityId and
                // fromChannel to 2131361855.
                int intValue = ((Number) torreVelFragment.memberAdapter.getValue()).intValue();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                Bundle bundle = ToStringHelper.bundleWithLong(navController, "communityId", communityId);
                bundle.putInt("fromChannel", intValue);
                navController.navigate(2131361855, bundle, null);
                return;
            }
            case 9: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                long communityId = torreVelFragment.getCommunityId();
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                navController.navigate(2131361856, ToStringHelper.bundleWithLong(navController, "communityId", communityId), null);
                return;
            }
            default: {
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(torreVelFragment, "this$0");
                // The back stack is popped to 2131362677 before the flag is raised, so the flag
                // change follows the navigation change.
                AnimatorAttrs.findNavController(torreVelFragment).popBackStack(2131362677, false);
                // The bottom-nav view model is reached through the fragment's
                // mainBottomNavViewModel holder, not through the home view model.
                MainBottomNavViewModel mainBottomNavViewModel = (MainBottomNavViewModel) torreVelFragment.mainBottomNavViewModel.getValue();
                MutableValueFlow mutableStateFlow;
                Object value;
                // Atomically raises the home-tab flag.
                do {
                    // compareAndSet fails only if another writer changed the value after getValue;
                    // the loop then reads again, so the flag always ends TRUE whatever it held
                    // before.
                    mutableStateFlow = mainBottomNavViewModel.homeTabReselected;
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
                return;
            }
        }
    }
}
