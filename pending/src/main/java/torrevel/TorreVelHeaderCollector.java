/*
 * Collects flow values for a TorreVelFragment in one of two modes, chosen by which constructor
 * built it. Mode 0 takes a Community and fills the header: the cake icon shows only when
 * celebBirthDate falls on the same day in the current time zone, and the member count and the
 * latest-action text are set. Mode 1 takes a pair of community id and post id, navigates to
 * 2131361876 with them and then sets selectedState to null. Both modes return UnitValue.INSTANCE
 * without suspending.
 */
package torrevel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.checkout.ui.CheckoutUiKt;
import app.community2.Community;
import app.core.Failure;
import app.core.NicknameProfileState;
import app.core.UnitValue;
import app.coroutines2.Continuation2;
import app.date.TimeZoneInfo;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableValueFlow;
import app.flow.ValueCollector;
import app.obritec.ui2.AddressFormKt;
import app.navigation7.NavigationLambda;
import app.navigation.NavController2;
import app.navigation.NavigationOptions;
import app.payment.ui.LaunchScope;
import app.render.SignUpScreenRenderer;
import app.shared.AnimatorAttrs;
import app.shared.DelegatedProperty;
import app.strings.ToStringHelper;
import com.bumptech.glide.GlideHelpersKt;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;
import kr.landebex.solroro.feature.community.home.TorreVelViewModel;

public final class TorreVelHeaderCollector implements ValueCollector {
    /**
     * Fixed by the constructor: 0 for (fragment, scope) and 1 for (scope, fragment).
     */
    public final int action;
    public final TorreVelFragment fragment;

    public TorreVelHeaderCollector(TorreVelFragment torreVelFragment, LaunchScope launchScope) {
        this.action = 0;
        this.fragment = torreVelFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object result;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.action) {
            case 0:
                Community community = (Community) obj;
                DelegatedProperty[] kPropertyArr = TorreVelFragment.delegatedProperties;
                TorreVelFragment torreVelFragment = this.fragment;
                // The zone is read once and used for both the birthday check and the time-since
                // text, so the two agree.
                TimeZoneInfo timeZone = torreVelFragment.getHomeViewModel().timeZoneProvider.currentZone();
                try {
                    // Anything isSameDay throws is caught and wrapped by failureOf, so a bad birth
                    // date cannot stop the header update.
                    result = GlideHelpersKt.isSameDay(community.celebBirthDate, timeZone);
                } catch (Throwable th) {
                    result = ArtistSelectionScreenKt.failureOf(th);
                }
                // A Failure counts as false, so the cake icon is hidden when the date check
                // throws.
                boolean booleanValue = ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)).booleanValue();
                View ivCake = torreVelFragment.getBinding2().header.ivCake;
                AddressFormKt.checkNotNullMessage(ivCake, "ivCake");
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no layout space.
                ivCake.setVisibility(booleanValue ? 0 : 8);
                torreVelFragment.getBinding2().header.tvMemberCount.setText(GlideHelpersKt.formatLongNumber(community.memberCount));
                Context requireContext = torreVelFragment.requireContext();
                AddressFormKt.checkNotNullMessage(requireContext, "requireContext(...)");
                String formatTimeSince = CheckoutUiKt.formatTimeSince(requireContext, community.latestActionDateTime, timeZone);
                // The text is the resource string, one space, then the elapsed-time text from
                // formatTimeSince.
                String latestActionText = ToStringHelper.concat(torreVelFragment.requireContext().getString(2132017907), " ", formatTimeSince);
                torreVelFragment.getBinding2().header.tvLatestAction.setText(latestActionText);
                return unit;
            default:
                NicknameProfileState nicknameProfileState = (NicknameProfileState) obj;
                // A null value does nothing; it is also the value that the clearing step below
                // writes.
                if (nicknameProfileState != null) {
                    // first is read as the community id and second as the post id, both as Numbers
                    // turned into longs.
                    final long longValue = ((Number) nicknameProfileState.first).longValue();
                    final long longValue2 = ((Number) nicknameProfileState.second).longValue();
                    final TorreVelFragment torreVelFragment2 = this.fragment;
                    // Navigation failures are ignored.
                    try {
                        NavController2 navController = AnimatorAttrs.findNavController(torreVelFragment2);
                        NavigationOptions navOptions = SignUpScreenRenderer.navOptions(NavigationLambda.VARIANT_22);
                        navController.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putLong("communityId", longValue);
                        bundle.putLong("postId", longValue2);
                        bundle.putInt("fromHome", 103);
                        navController.navigate(2131361876, bundle, navOptions);
                    } catch (Throwable th) {
                        // The failure is built and dropped, so control falls through to the
                        // clearing step even when navigation throws.
                        ArtistSelectionScreenKt.failureOf(th);
                    }
                    DelegatedProperty[] kPropertyArr2 = TorreVelFragment.delegatedProperties;
                    TorreVelViewModel homeViewModel = torreVelFragment2.getHomeViewModel();
                    MutableValueFlow mutableStateFlow;
                    Object value;
                    // Atomically clears the pending post selection.
                    do {
                        // Setting selectedState to null marks the pair as handled; if that null is
                        // emitted again, it stops at the null check above.
                        mutableStateFlow = homeViewModel.selectedState;
                        value = mutableStateFlow.getValue();
                        NicknameProfileState previous = (NicknameProfileState) value;
                    } while (!mutableStateFlow.compareAndSet(value, null));
                }
                return unit;
        }
    }

    /**
     * The argument order alone tells this constructor apart from the first one and selects mode 1.
     */
    public TorreVelHeaderCollector(LaunchScope launchScope, TorreVelFragment torreVelFragment) {
        this.action = 1;
        this.fragment = torreVelFragment;
    }
}
