/*
 * Provides three shared composable bodies chosen by classId. Kind 0 renders the reward
 * achievements title, kind 1 renders AchievementContent with sample counts and an empty history,
 * and any other id renders it with two sample history entries. invoke takes a Composer and an
 * integer changed mask, and each branch either draws or skips its whole group. Both
 * AchievementContent branches remember their two callbacks inside a replace group, so later
 * recompositions reuse the same instances.
 */
package app.alrolio;

import app.navigation2.ActionFunction;

import app.checkout.ui.CheckoutScreensKt;

import app.ui5.ArrayUtils;
import app.ui5.EmptyList;

import app.community.ui4.CommunityScreensKt;

import app.layout.measure.LayoutMeasureHelpers;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.App;

import app.navigation3.NavRouteProvider;

import app.text.TextKt;

import app.time.DateTime;
import app.time.Instants;

import community.VoteRewardsCount;
import community.VoteRewardsHistory;

import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kr.landebex.solroro.R;

public final class RewardPreviews implements SuspendFunction2 {
    public static final RewardPreviews RewardAchievementsPreview = new RewardPreviews(0);
    public static final RewardPreviews RewardListPreview = new RewardPreviews(1);
    public static final RewardPreviews RewardListWithTabsPreview = new RewardPreviews(2);
    /**
     * Branch selector; 0 and 1 have their own cases, and every other value takes the two-entry
     * history branch.
     */
    public final int classId;

    public RewardPreviews(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compared by identity with remembered values; a match means the slot holds nothing yet,
        // so the object is created and stored.
        ComposeSnapshotState composeSnapshotState = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                {
                    Composer c7 = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    // Draws unless the low two mask bits equal 2 and the composer is skipping. A
                    // mask of 2 while skipping jumps to the group end, while a mask of 3, or any
                    // mask when skipping is off, draws.
                    if ((iIntValue & 3) != 2 || !c7.getSkipping()) {
                        TextKt.Text(CommunityScreensKt.stringResource(R.string.reward_achievements, c7), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, c7, 0, 0, 131070);
                    } else {
                        c7.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer c7 = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    if ((iIntValue & 3) != 2 || !c7.getSkipping()) {
                        VoteRewardsCount voteRewardsCount = new VoteRewardsCount(1000L, 888L, 123L);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // The replace group brackets both remembered callbacks and is closed
                        // before AchievementContent is called, so the group holds only those
                        // slots.
                        c7.startReplaceGroup(1849434622);
                        Object objK = c7.rememberedValue();
                        if (objK == composeSnapshotState) {
                            // Created only on the first composition, then stored so that later
                            // passes get the same object back.
                            objK = new NavRouteProvider(27);
                            c7.updateRememberedValue(objK);
                        }
                        Function0 function0 = (Function0) objK;
                        Object objC = LayoutMeasureHelpers.nextRemembered(1849434622, c7, false);
                        if (objC == composeSnapshotState) {
                            objC = new ActionFunction(27);
                            c7.updateRememberedValue(objC);
                        }
                        Function1 function1 = (Function1) objC;
                        c7.endReplaceGroup(false);
                        // The defaults value 1 sets only the lowest bit, alongside the null first
                        // argument; this branch pairs the sample counts with an empty history
                        // list.
                        CheckoutScreensKt.AchievementContent(null, voteRewardsCount, emptyList, function0, function1, c7, 28032, 1);
                    } else {
                        c7.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer c8 = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    if ((iIntValue & 3) != 2 || !c8.getSkipping()) {
                        VoteRewardsCount voteRewardsCount = new VoteRewardsCount(1000L, 888L, 123L);
                        // Dates come from the current instant, so each composition stamps the
                        // samples with the time it runs.
                        DateTime dateTimeA = new DateTime(Instants.currentInstant("instant(...)"));
                        VoteRewardsHistory voteRewardsHistory = new VoteRewardsHistory("0",
                                "투표 타이틀 투표 타이틀 투표 타이틀",
                                null, dateTimeA, 1);
                        App app2 = new App("url");
                        DateTime dateTimeA2 = new DateTime(Instants.currentInstant("instant(...)"));
                        // Two entries with distinct ids, one without an App and one with, so both
                        // cases sit in one list.
                        List listListOf = ArrayUtils.listOf(new VoteRewardsHistory[]{voteRewardsHistory,
                                new VoteRewardsHistory("1",
                                "투표 타이틀 투표 타이틀 투표 타이틀",
                                app2, dateTimeA2, 2)});
                        c8.startReplaceGroup(1849434622);
                        Object objK2 = c8.rememberedValue();
                        if (objK2 == composeSnapshotState) {
                            objK2 = new NavRouteProvider(27);
                            c8.updateRememberedValue(objK2);
                        }
                        Function0 function02 = (Function0) objK2;
                        Object objC2 = LayoutMeasureHelpers.nextRemembered(1849434622, c8, false);
                        if (objC2 == composeSnapshotState) {
                            // This branch remembers ActionFunction(28) where kind 1 uses 27, while
                            // the NavRouteProvider is the same in both.
                            objC2 = new ActionFunction(28);
                            c8.updateRememberedValue(objC2);
                        }
                        Function1 function12 = (Function1) objC2;
                        c8.endReplaceGroup(false);
                        CheckoutScreensKt.AchievementContent(null, voteRewardsCount, listListOf, function02, function12, c8, 27648, 1);
                    } else {
                        c8.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
