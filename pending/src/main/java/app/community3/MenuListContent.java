/*
 * This composable content lambda draws one ClickableText per entry in $tabs. classId 0 treats the
 * entries as MenuTab values and any other id treats them as PodoFarmTab values. Each branch maps
 * the tab ordinal to a string resource, marks the tab selected when its ordinal equals
 * $tabState.current(), and derives a third flag from $startMode. Each tab's click handler is
 * remembered in the composition and rebuilt only when the scope, the tab state or the tab ordinal
 * changes.
 */
package app.community3;

import animation.AnimatedState;
import animation.AnimatedValue;
import app.community.ui4.CommunityScreensKt;
import app.coroutines.CoroutineScope;
import app.dispatch3.ViewModelAction;
import app.shop.ui.ShopComposablesKt;
import androidx.fragment.app.g0_2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import farm.PodoFarmTab;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.Iterator;
import java.util.List;
import app.remote.LambdaTask;
import kr.landebex.solroro.R;
import lang.Unit;
import presets.MenuTab;

public final class MenuListContent implements SuspendFunction2 {
    public final int classId;
    /**
     * Feeds the third ClickableText flag. In the MenuTab branch only ordinal 2 uses it, and in the
     * PodoFarmTab branch only FreeFarm does.
     */
    public final boolean $startMode;
    public final AnimatedValue $tabState;
    public final CoroutineScope $timerScope;
    public final List $tabs;

    public MenuListContent(List tabs, AnimatedValue tabState, boolean startMode, CoroutineScope timerScope, int i) {
        this.classId = i;
        this.$tabs = tabs;
        this.$tabState = tabState;
        this.$startMode = startMode;
        this.$timerScope = timerScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Resource id for the current tab. Every path either assigns it before use or throws, so
        // the starting 0 is never passed on.
        int i = 0;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the tab loop is skipped entirely and only cleanupSignalScopeIfPresent runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.cleanupSignalScopeIfPresent();
                } else {
                    Iterator it = this.$tabs.iterator();
                    while (it.hasNext()) {
                        MenuTab menuTab = (MenuTab) it.next();
                        int ordinal = menuTab.ordinal();
                        // Ordinal 0 maps to R.string.member, 1 to
                        // R.string.kicked_community_menage, 2 to R.string.subscription and 3 to
                        // R.string.invite_community_menage. A fifth MenuTab constant would throw.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new g0_2(0);
                                    }
                                    i = R.string.invite_community_menage;
                                } else {
                                    i = R.string.subscription;
                                }
                            } else {
                                i = R.string.kicked_community_menage;
                            }
                        } else {
                            i = R.string.member;
                        }
                        String stringResource = CommunityScreensKt.stringResource(i, composer);
                        AnimatedState tabState = this.$tabState;
                        // Selection compares ordinals, so the integer from the tab state must
                        // follow MenuTab declaration order. For example, current() returning 2
                        // selects the third tab, and only that tab.
                        boolean z = menuTab.ordinal() == tabState.current();
                        int ordinal2 = menuTab.ordinal();
                        boolean z2;
                        // Ordinals 0, 1 and 3 always give false, ordinal 2 follows $startMode, and
                        // an unknown ordinal throws.
                        if (ordinal2 == 0 || ordinal2 == 1) {
                            z2 = false;
                        } else if (ordinal2 == 2) {
                            z2 = this.$startMode;
                        } else if (ordinal2 != 3) {
                            throw new g0_2(0);
                        } else {
                            z2 = false;
                        }
                        // The start and finish replace-group calls must stay paired around the
                        // remember step. Both branches use the same fixed key.
                        composer.startReplaceTransient(-1746271574);
                        // Uses | rather than || so all three changed checks run on every pass,
                        // even when an earlier one is already true.
                        boolean changed = composer.changedInstance(this.$timerScope) | composer.changed(tabState) | composer.changed(menuTab.ordinal());
                        Object remembered = composer.rememberedValue();
                        // A new ViewModelAction is built only when an input changed or nothing is
                        // remembered yet. Otherwise the stored handler is reused and ClickableText
                        // gets the same instance.
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new ViewModelAction(this.$timerScope, tabState, menuTab, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer.finishReplaceGroup(false);
                        // Arguments are the label, the selected flag, the $startMode-derived flag,
                        // a fixed false, and the remembered handler.
                        ShopComposablesKt.ClickableText(stringResource, z, z2, false, function0, composer, 0, 8);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.cleanupSignalScopeIfPresent();
                } else {
                    Iterator it2 = this.$tabs.iterator();
                    while (it2.hasNext()) {
                        PodoFarmTab melmeTiaTab = (PodoFarmTab) it2.next();
                        int ordinal3 = melmeTiaTab.ordinal();
                        // PodoFarmTab ordinals 0 to 3 map to R.string.farm_free_tilte,
                        // farm_package_title, farm_jelly_title and farm_coupon_title. Any other
                        // ordinal throws.
                        if (ordinal3 == 0) {
                            i = R.string.farm_free_tilte;
                        } else if (ordinal3 == 1) {
                            i = R.string.farm_package_title;
                        } else if (ordinal3 == 2) {
                            i = R.string.farm_jelly_title;
                        } else if (ordinal3 != 3) {
                            throw new g0_2(0);
                        } else {
                            i = R.string.farm_coupon_title;
                        }
                        String stringResource2 = CommunityScreensKt.stringResource(i, composer2);
                        AnimatedState tabState2 = this.$tabState;
                        boolean z4 = melmeTiaTab.ordinal() == tabState2.current();
                        // Here the flag compares the tab to FreeFarm by identity, not by ordinal,
                        // so only that constant can carry $startMode.
                        boolean z5 = melmeTiaTab == PodoFarmTab.FreeFarm && this.$startMode;
                        composer2.startReplaceTransient(-1746271574);
                        boolean changed2 = composer2.changedInstance(this.$timerScope) | composer2.changed(tabState2) | composer2.changed(melmeTiaTab.ordinal());
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                            // Same remember rule as the MenuTab branch, but it builds a LambdaTask
                            // from the scope, the tab state and the tab.
                            remembered2 = new LambdaTask(this.$timerScope, tabState2, melmeTiaTab, 15);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 function03 = (Function0) remembered2;
                        composer2.finishReplaceGroup(false);
                        ShopComposablesKt.ClickableText(stringResource2, z4, z5, false, function03, composer2, 0, 8);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
