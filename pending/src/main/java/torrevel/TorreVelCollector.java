/*
 * Collects flow values for a TorreVelFragment, with the action given at construction choosing what
 * each value does. Actions 0 and 2 ignore the Event payload and call runAction. Action 1 shows a
 * CleanCampaignPostDialog carrying a seconds count, and any other action shows a TitleDialog on a
 * true value and then resets checkedState. emit never suspends: every branch does its work at once
 * and returns UnitValue.INSTANCE.
 */
package torrevel;

import android.os.Bundle;

import app.community2.Community;
import app.community2.PostCategory;
import app.core.NicknameProfileState;
import app.core.UnitValue;
import app.coroutines2.Continuation2;
import app.flow.MutableValueFlow;
import app.flow.ValueCollector;
import app.obritec.ui2.AddressFormKt;
import app.navigation.NavController2;
import app.render.SignUpScreenRenderer;
import app.shared.AnimatorAttrs;
import app.shared.DelegatedProperty;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelViewModel;

public final class TorreVelCollector implements ValueCollector {
    /**
     * Read by both emit and runAction, so one value picks the branch in each: action 2 reaches
     * emit case 2 and then the default branch of runAction.
     */
    public final int action;
    public final TorreVelFragment fragment;

    public TorreVelCollector(TorreVelFragment torreVelFragment, int i2) {
        this.action = i2;
        this.fragment = torreVelFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.action) {
            case 0:
                // Only the fact that an Event arrived matters; its contents are not read.
                Event event = (Event) obj;
                runAction();
                return unit;
            case 1:
                // The emitted value must be a Number; its int value is sent to the dialog under
                // "REMAIN_SECOND_KEY".
                int intValue = ((Number) obj).intValue();
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                TorreVelFragment torreVelFragment = this.fragment;
                torreVelFragment.getClass();
                CleanCampaignPostDialog cleanCampaignPostDialog = new CleanCampaignPostDialog();
                cleanCampaignPostDialog.setArguments(SignUpScreenRenderer.bundleOf(new NicknameProfileState[]{new NicknameProfileState("REMAIN_SECOND_KEY", Integer.valueOf(intValue))}));
                // The dialog goes into the fragment's child fragment manager with tag
                // "CleanCampaignDialog", so it is tied to this fragment.
                cleanCampaignPostDialog.show(torreVelFragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 2:
                Event event2 = (Event) obj;
                runAction();
                return unit;
            default:
                // The value must be a Boolean; false emits do nothing and leave checkedState as it
                // is.
                if (((Boolean) obj).booleanValue()) {
                    final TorreVelFragment torreVelFragment2 = this.fragment;
                    String string = torreVelFragment2.getString(2132018693);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    new TitleDialog(string, false, null, null, null, null, 62).show(torreVelFragment2.getChildFragmentManager(), null);
                    DelegatedProperty[] kPropertyArr2 = TorreVelFragment.delegatedProperties;
                    TorreVelViewModel homeViewModel = torreVelFragment2.getHomeViewModel();
                    MutableValueFlow mutableStateFlow;
                    Object value;
                    // Atomically clears the flag once the dialog has been shown.
                    do {
                        // The loop retries until compareAndSet succeeds against the value just
                        // read, so checkedState ends FALSE even if another writer changed it
                        // meanwhile.
                        mutableStateFlow = homeViewModel.checkedState;
                        value = mutableStateFlow.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                }
                return unit;
        }
    }

    /**
     * Action 0 refreshes the community activation view model; every other action, which from emit
     * means action 2, navigates to 2131361917.
     */
    public final Object runAction() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.action) {
            case 0:
                ((CommunityActivationViewModel) this.fragment.communityActivationViewModel.getValue()).refresh();
                return unit;
            default:
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                TorreVelFragment torreVelFragment = this.fragment;
                long communityId = torreVelFragment.getCommunityId();
                // Grade and filter are read from the home view model's current values when this
                // runs, not when the collector was built.
                int myGrade = ((Community) torreVelFragment.getHomeViewModel().communityState.getValue()).membership.grade;
                String name = ((PostCategory) torreVelFragment.getHomeViewModel().filter.getValue()).name();
                // name() on the filter value gives the category name, which is checked non-null
                // and sent as the "postCategory" string.
                AddressFormKt.checkParameterNotNull(name, "postCategory");
                NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putLong("communityId", communityId);
                // postId is always -1 on this path, while the other three extras come from current
                // state.
                bundle.putLong("postId", -1L);
                bundle.putInt("myGrade", myGrade);
                bundle.putString("postCategory", name);
                navController.navigate(2131361917, bundle, null);
                return unit;
        }
    }
}
