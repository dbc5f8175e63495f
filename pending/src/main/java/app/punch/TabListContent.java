/*
 * Composes a row of clickable tabs from an enum, one ClickableText per entry. A tab is selected
 * when its entry's ordinal equals the pager's current index. Kind 0 uses InvitationStatus2 with
 * four labels, kind 1 uses PostTarget with two, and any other kind uses BadgeStatusFlowCollector
 * with two. Each tab's click action is remembered in the composition and rebuilt only when the
 * scope, the pager state or the ordinal changes, so recomposition reuses the same action instance.
 * An entry with no label mapping makes composition throw IllegalDataStateException.
 */
package app.punch;

import androidx.fragment.app.IllegalDataStateException;
import app.community.ui4.CommunityScreensKt;
import app.coroutines.CoroutineScope;
import app.dispatch3.ViewModelAction;
import app.enums.EnumEntriesList;
import app.model.BadgeStatusFlowCollector;
import app.punch2.InvitationStatus2;
import app.remote.LambdaTask;
import app.shop.ui.ShopComposablesKt;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import functions.Function0;
import functions.SuspendFunction2;
import kr.landebex.solroro.R;
import marker.EnumEntriesIterator;
import paging.AnimatedState;
import paging.AnimatedValue;
import posts.PostTarget;

public final class TabListContent implements SuspendFunction2 {
    public final /* synthetic */ int kind;
    /**
     * Pager state shared by all tabs. Its current index decides which tab is selected, and it is
     * handed to each click action.
     */
    public final AnimatedValue value;
    /**
     * Handed to each click action; a different scope instance invalidates every remembered action.
     */
    public final CoroutineScope scope;

    public TabListContent(int kind, AnimatedValue value, CoroutineScope scope) {
        this.kind = kind;
        this.value = value;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String text;
        boolean selected;
        boolean selected2;
        boolean selected3;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the low two bits of the incoming flags equal 2 and the composer reports
                // that it may skip, no tab is composed this time. Otherwise every entry is
                // composed again.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EnumEntriesList entries = InvitationStatus2.entries;
                    EnumEntriesIterator it = new EnumEntriesIterator(entries, 6);
                    while (it.hasNext()) {
                        int tabStringRes;
                        InvitationStatus2 element = (InvitationStatus2) it.next();
                        // Ordinals map to labels: 0 to all, 1 to in progress, 2 to waiting and 3
                        // to ended. Any other ordinal reaches the throw.
                        int ordinal = element.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new IllegalDataStateException(0);
                                    }
                                    tabStringRes = R.string.projectlist_ended;
                                } else {
                                    tabStringRes = R.string.projectlist_waiting;
                                }
                            } else {
                                tabStringRes = R.string.projectlist_in_progress;
                            }
                        } else {
                            tabStringRes = R.string.all;
                        }
                        text = CommunityScreensKt.stringResource(tabStringRes, composer);
                        AnimatedState pagerState = this.value;
                        // Worked example: with current index 2, only the entry with ordinal 2,
                        // labeled waiting, is selected, and the other three render unselected.
                        selected = element.ordinal() == pagerState.getCurrentIndex();
                        // The replace group brackets the remembered slot, so each loop iteration
                        // keeps its own remembered action in the same position across
                        // recompositions.
                        composer.startReplaceGroup(-1746271574);
                        // The checks are joined with | rather than ||, so all three changed calls
                        // run every time. Compose records each compared value in a slot, and
                        // skipping a call would shift the slots used by later calls.
                        boolean invalid = composer.changedInstance(this.scope) | composer.changed(pagerState) | composer.changed(element.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        // ComposerEmpty.INSTANCE marks a slot with nothing remembered yet, so the
                        // first composition always creates the action.
                        if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                            rememberedValue = new ViewModelAction(this.scope, pagerState, element, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        // The tab receives the cached action, so a recomposition with unchanged
                        // inputs does not hand ClickableText a new lambda.
                        ShopComposablesKt.ClickableText(text, selected, false, false, (Function0) rememberedValue, composer, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // Same skip rule as kind 0.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EnumEntriesList entries = PostTarget.entries;
                    EnumEntriesIterator it = new EnumEntriesIterator(entries, 6);
                    while (it.hasNext()) {
                        int tabStringRes;
                        PostTarget element = (PostTarget) it.next();
                        int ordinal = element.ordinal();
                        // Ordinal 0 is the post tab and ordinal 1 the comment tab; any other
                        // ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalDataStateException(0);
                            }
                            tabStringRes = R.string.comment;
                        } else {
                            tabStringRes = R.string.post;
                        }
                        text = CommunityScreensKt.stringResource(tabStringRes, composer);
                        AnimatedState pagerState = this.value;
                        selected2 = element.ordinal() == pagerState.getCurrentIndex();
                        composer.startReplaceGroup(-1746271574);
                        boolean invalid = composer.changedInstance(this.scope) | composer.changed(pagerState) | composer.changed(element.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                            // Same remember pattern as kind 0, with the PostTarget entry as the
                            // tab element.
                            rememberedValue = new ViewModelAction(this.scope, pagerState, element, 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        ShopComposablesKt.ClickableText(text, selected2, false, false, (Function0) rememberedValue, composer, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EnumEntriesList entries = BadgeStatusFlowCollector.entries;
                    EnumEntriesIterator it = new EnumEntriesIterator(entries, 6);
                    while (it.hasNext()) {
                        int tabStringRes;
                        BadgeStatusFlowCollector badgeStatusFlowCollector = (BadgeStatusFlowCollector) it.next();
                        int ordinal = badgeStatusFlowCollector.ordinal();
                        // Ordinals 0 and 1 map to the two coupon box tab labels; any other value
                        // throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalDataStateException(0);
                            }
                            tabStringRes = R.string.farm_couponbox_tap2;
                        } else {
                            tabStringRes = R.string.farm_couponbox_tap1;
                        }
                        String stringResource = CommunityScreensKt.stringResource(tabStringRes, composer);
                        AnimatedState pagerState = this.value;
                        selected3 = badgeStatusFlowCollector.ordinal() == pagerState.getCurrentIndex();
                        composer.startReplaceGroup(-1746271574);
                        boolean invalid = composer.changedInstance(this.scope) | composer.changed(pagerState) | composer.changed(badgeStatusFlowCollector.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                            // This kind builds a LambdaTask instead of a ViewModelAction, still
                            // keyed on the scope, the pager state and the ordinal.
                            rememberedValue = new LambdaTask(this.scope, pagerState, badgeStatusFlowCollector, 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        ShopComposablesKt.ClickableText(stringResource, selected3, false, false, (Function0) rememberedValue, composer, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
