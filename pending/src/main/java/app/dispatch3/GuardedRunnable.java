/*
 * Single Function0 that performs one of many small deferred actions, chosen by kind and applied to
 * the untyped target and argument fields. Most kinds guard a navigation callback: they run the
 * argument only while the target back-stack entry is resumed, so an event arriving for an entry
 * that is not resumed is ignored. The rest forward the argument or one of its fields to a
 * callback, unregister a platform listener, pop a dialog entry, refresh loaders, or delegate to an
 * outside method and return its result. Every branch casts target and argument to fixed types, so
 * mismatched objects fail with ClassCastException only when invoke runs.
 */
package app.dispatch3;

import android.net.ConnectivityManager;

import androidx.navigation.NavBackStackEntry;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.rp_2;
import com.fyber.fairbid.v8_2;

import app.model3.UserTerms;

import app.model3.InAppStoreProduct;

import app.artist.navigation.NoArgNavAction;

import app.navigation.actions.StoreActionAdapter;

import app.navigation.actions.StoreNavigationAdapter;

import app.navigation.solroro.NavControllerActionReference;

import app.canvas.ReceiverAction;

import app.settings.PopBackStackAction;

import app.ui.actions.ReceiverActionAdapter;

import app.ui.compose.ArtistViewModel;

import app.state2.PagingItems;

import app.session.ConnectivityCallback;

import app.session.SessionReceiver;

import app.session.ContextFlowHolderWithOrder;

import app.di.DialogNavigator;

import ralveno.log.nav.ScreenComponents;

import events.ScreenEvent;

import community.ArtistMember;

import community.CommunityItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class GuardedRunnable implements Function0 {
    /**
     * Picks the branch in invoke; 0 to 28 have explicit cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast per kind: a NavBackStackEntry for the guarded kinds, a
     * Function1 for kinds 6, 8, 9, 12 and 14, and a Function2 for kind 15.
     */
    public final Object target;
    /**
     * Payload of the action, also cast per kind; for the guarded kinds it is the callback to run.
     */
    public final Object argument;

    public GuardedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The target callback runs first and only then is the StateViewModel reset.
            case 0 -> {
                ((Function0) this.target).invoke();
                ((StateViewModel) this.argument).resetState();
                return Unit.INSTANCE;
            }
            case 1 -> {
                // isResumed gates the callback; when the entry is not resumed nothing runs, yet
                // Unit is still returned. Every guarded kind below follows this pattern.
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((StoreActionAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((DialogNavigator) this.target).popBackStack((NavBackStackEntry) this.argument, false);
                return Unit.INSTANCE;
            }
            case 3 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NoArgNavAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                // The platform's unregisterNetworkCallback throws IllegalArgumentException for a
                // callback that is not registered, so this kind must follow a matching
                // registration and run once per registration.
                ConnectivityManager manager =
                        (ConnectivityManager) this.target;
                ConnectivityCallback callback = (ConnectivityCallback) this.argument;
                manager.unregisterNetworkCallback(callback);
                return Unit.INSTANCE;
            }
            // Context.unregisterReceiver likewise throws IllegalArgumentException for a receiver
            // that is not registered, so this kind must pair with an earlier registration.
            case 5 -> {
                ((ContextFlowHolderWithOrder) this.target).context.unregisterReceiver(
                        (SessionReceiver) this.argument
                );
                return Unit.INSTANCE;
            }
            case 6 -> {
                // Only the member's id reaches the callback, not the whole ArtistMember.
                String memberId = ((ArtistMember) this.argument).id;
                ((Function1) this.target).invoke(memberId);
                return Unit.INSTANCE;
            }
            case 7 -> {
                ((ArtistViewModel) this.target).launchLoaders();
                ((PagingItems) this.argument).refresh();
                return Unit.INSTANCE;
            }
            case 8 -> {
                ((Function1) this.target).invoke((ScreenEvent) this.argument);
                return Unit.INSTANCE;
            }
            case 9 -> {
                ((Function1) this.target).invoke((CommunityItem) this.argument);
                return Unit.INSTANCE;
            }
            case 10 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NavControllerActionReference) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            // Same body as kind 10; kinds 10, 11, 19 and 20 differ only in which
            // NavControllerActionReference the caller supplies.
            case 11 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NavControllerActionReference) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 12 -> {
                ((Function1) this.target).invoke((InAppStoreProduct) this.argument);
                return Unit.INSTANCE;
            }
            case 13 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((PopBackStackAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                // Only termsId is forwarded to the one-argument callback.
                String termsId = ((UserTerms) this.argument).termsId;
                ((Function1) this.target).invoke(termsId);
                return Unit.INSTANCE;
            }
            case 15 -> {
                UserTerms terms = (UserTerms) this.argument;
                // The local termsId actually holds termsTitle, not the UserTerms.termsId that kind
                // 14 forwards; title and link go to the callback as two arguments.
                String termsId = terms.termsTitle;
                String termsUrl = terms.termsLink;
                ((Function2) this.target).invoke(termsId, termsUrl);
                return Unit.INSTANCE;
            }
            case 16 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((StoreNavigationAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 17 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((StoreActionAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 18 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((StoreActionAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 19 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NavControllerActionReference) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 20 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NavControllerActionReference) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 21 -> {
                // Kinds 21 and 22 are the only branches that return the delegated call's result
                // instead of Unit.
                return rp_2.a(
                        (rp_2) this.target,
                        (ImpressionData) this.argument
                );
            }
            case 22 -> {
                return v8_2.a(
                        (v8_2) this.target,
                        (MediationRequest) this.argument
                );
            }
            case 23 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NoArgNavAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 24 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((app.community.navigation.NoArgNavAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 25 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((PopBackStackAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 26 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((ReceiverAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 27 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((ReceiverActionAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            case 28 -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((NoArgNavAction) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, negative values included, lands here and behaves exactly
            // like kind 27.
            default -> {
                if (ScreenComponents.isResumed((NavBackStackEntry) this.target)) {
                    ((ReceiverActionAdapter) this.argument).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
