/*
 * Runs one of 30 small UI or ad callbacks behind a single Function0, choosing the behaviour by
 * kind each time invoke runs. The constructor only stores kind, target and payload, so all casting
 * and all work happen at call time. Kinds 0 to 11 and 17 forward their payload to a function,
 * touch an ad, compute a value or start a coroutine. Kinds 12 to 16, 18 to 28 and every other
 * value first ask ScreenComponents.isResumed about the target back stack entry and run the payload
 * action only if that check passes.
 */
package ads;

import app.ui.actions.ReceiverActionAdapter;
import app.ui.amount.InputAmountUnitButtonState;
import app.ui.util3.ComposeHelpersKt;
import com.adxcorp.ads.RewardedAd;
import community.CommunityPopularPostItem;
import community.CommunityRecommendedPostItem;
import app.community.navigation.NoArgNavAction;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.melvodex.MelvoDexActionRef;
import app.feed2.DelayedPagerScroll;
import feed.FeedItem;
import functions.Function0;
import functions.SuspendFunction2;
import home.ClickedItem;
import app.model3.EventPopup;
import app.model3.FloatingInfo;
import app.model3.User;
import j$.time.Month;
import kotlin.jvm.functions.Function1;
import app.sync4.LoaderViewModel;
import timber.log.Timber;
import app.model.OfferMarker;
import model.StorePromoPopup;
import app.punch.coupon.ComposeScreens;
import app.navigation.solroro.NavControllerActionReference;
import navigation.NavBackStackEntry;
import app.state2.PagingItems;
import ralveno.log.nav.ScreenComponents;
import scroll.ExpiryState;
import app.settings.PopBackStackAction;
import compose.runtime.internal.PagerState;
import stdlib.Unit;
import app.navigation.actions.StoreActionAdapter;
import app.navigation.actions.StoreCommand;
import app.navigation.actions.StoreNavigationAdapter;

// Shared callback body: kind selects the action, target and payload are its captured values.
public final class AdCallbackDispatcher implements Function0 {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and any other int,
     * negative values included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each case, so the caller must pair it with the kind; a mismatch
     * throws ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object target;
    /**
     * Usually the value handed to target, or the action to run; the cast is checked per case just
     * like target.
     */
    public final Object payload;

    public AdCallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns Unit.INSTANCE on every path except kind 1, which returns whatever daysInMonth
     * yields.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Puts the holder's listener back onto the rewarded ad, so later events from that ad
            // reach the RewardedAdListener2 owned by the RewardedAdHolder.
            case 0:
                RewardedAd rewardedAd = (RewardedAd) this.target;
                RewardedAdHolder adHolder = (RewardedAdHolder) this.payload;
                Timber.d("RewardedAd awaitClose");
                rewardedAd.setRewardedAdListener(adHolder.listener);
                return Unit.INSTANCE;
            // Both pagers are read at call time, so the result follows their current pages; for
            // pager values 2 and 2024 the call made is daysInMonth(2024, getMonthByNumber(2)).
            case 1:
                PagerState monthState = (PagerState) this.target;
                PagerState yearState = (PagerState) this.payload;
                Month month = ComposeScreens.getMonthByNumber(monthState.getIntValue());
                return ComposeHelpersKt.daysInMonth(yearState.getIntValue(), month);
            // Hands the payload to the function unchanged; kinds 3, 5, 10 and 17 do the same with
            // their own payload types.
            case 2:
                Function1 function1 = (Function1) this.target;
                InputAmountUnitButtonState unitButtonState = (InputAmountUnitButtonState) this.payload;
                function1.invoke(unitButtonState);
                return Unit.INSTANCE;
            case 3:
                function1 = (Function1) this.target;
                User user = (User) this.payload;
                function1.invoke(user);
                return Unit.INSTANCE;
            case 4:
                EventPopup popup = (EventPopup) this.target;
                function1 = (Function1) this.payload;
                OfferMarker marker = popup.link;
                // A popup whose link is null runs no callback and still returns Unit.
                if (marker != null) {
                    function1.invoke(marker);
                }
                return Unit.INSTANCE;
            case 5:
                function1 = (Function1) this.target;
                FeedItem feedItem = (FeedItem) this.payload;
                function1.invoke(feedItem);
                return Unit.INSTANCE;
            // Passes the post's communityId first and its id second; kind 7 does the same for a
            // popular post.
            case 6:
                SuspendFunction2 onPostClick = (SuspendFunction2) this.target;
                CommunityRecommendedPostItem recommendedPost = (CommunityRecommendedPostItem) this.payload;
                onPostClick.invoke(recommendedPost.communityId, recommendedPost.id);
                return Unit.INSTANCE;
            case 7:
                onPostClick = (SuspendFunction2) this.target;
                CommunityPopularPostItem popularPost = (CommunityPopularPostItem) this.payload;
                onPostClick.invoke(popularPost.communityId, popularPost.id);
                return Unit.INSTANCE;
            case 8:
                CoroutineScope coroutineScope = (CoroutineScope)this.target;
                DelayedPagerScroll delayedPagerScroll = new DelayedPagerScroll((ExpiryState)payload, null);

                // Starts DelayedPagerScroll in the target scope with the ExpiryState payload and
                // returns at once; invoke does not wait for the scroll to run or finish.
                CoroutineBuilders.launch(coroutineScope, null, null, delayedPagerScroll, 3);
                return Unit.INSTANCE;
            case 9:
                function1 = (Function1)this.target;
                FloatingInfo floating = (FloatingInfo)this.payload;

                OfferMarker offerMarker = floating.link;
                function1.invoke(offerMarker);
                return Unit.INSTANCE;
            case 10:
                function1 = (Function1)this.target;
                ClickedItem clickedItem = (ClickedItem)this.payload;
                function1.invoke(clickedItem);
                return Unit.INSTANCE;
            // Calls loadAll on the view model before refreshing the paging items, in that order.
            case 11:
                ((LoaderViewModel)this.target).loadAll();
                ((PagingItems)this.payload).refresh();
                return Unit.INSTANCE;
            case 12:
                // Runs the navigation action only while the back stack entry counts as resumed;
                // otherwise the call does nothing and returns Unit. The same guard applies to
                // kinds 12 to 16, 18 to 28 and the default.
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NavControllerActionReference)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 13:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreActionAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 14:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreActionAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 15:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreCommand)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 16:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreActionAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            // The only kind between 12 and 28 that has no resumed check: the promo popup goes
            // straight to the function.
            case 17:
                function1 = (Function1)this.target;
                StorePromoPopup storePromoPopup = (StorePromoPopup)this.payload;
                function1.invoke(storePromoPopup);
                return Unit.INSTANCE;
            case 18:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NavControllerActionReference)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 19:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((PopBackStackAction)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 20:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreNavigationAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 21:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NoArgNavAction)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 22:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NoArgNavAction)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 23:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NavControllerActionReference)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 24:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreNavigationAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 25:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NavControllerActionReference)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 26:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((MelvoDexActionRef)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 27:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((StoreNavigationAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 28:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((NavControllerActionReference)this.payload).invoke();
                }
                return Unit.INSTANCE;
            // Catches any kind without its own case, so an unexpected value still expects a
            // NavBackStackEntry target and a ReceiverActionAdapter payload.
            default:
                if (ScreenComponents.isResumed((NavBackStackEntry)this.target)) {
                    ((ReceiverActionAdapter)this.payload).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
