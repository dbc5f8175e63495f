/*
 * Renders one of thirty composables, chosen by caseIndex, each called with three stored values
 * plus the composer and changed flags. The first two constructors take the index from the caller,
 * and the other three fix it at 6, 3 and 11. invoke computes the changed flags once from the
 * stored flags and passes them to every case except 11, which gets fresh flags and receives the
 * stored flags as an ordinary argument. Because the slots are typed Object, a wrong pairing of
 * index and values only shows up as a ClassCastException when invoke runs.
 */
package app.ad.banner;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.GameCurrencyDialogs;

import app.ui7.ButtonVariant;
import app.ui7.StateContainers;
import app.ui.badge.BadgeScreens;
import app.ui.content.ScreenContents;
import app.ui.content2.UiComponents;
import app.ui.amount.InputAmountUnitButtonState;
import app.ui.nav.BannerHelper;
import app.ui.screen.ComposeScreens;
import app.ui.support.UiHelpers;
import ui.layout.PullRefreshScope;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.model.RalveNoAmount;
import app.model.CurrencyAmount;
import app.model.RewardMarker;
import app.model.Slide;
import app.model3.AttendanceRewardInfo;
import app.model3.Cost;
import app.model3.MealRewardInfo;
import app.model3.NotificationsState;
import app.model3.PromotionProduct;
import app.model2.ArtistComposables;
import app.school.QuizProgressState;
import app.school.SchoolLesson;
import app.punch2.OrderStatus;
import app.navigation.routes.ScreenComponents;
import app.navigation.actions.ContentScreens;
import app.community.ui5.PostScreensKt;
import app.community.searchpost.SearchPostComponents;
import app.compose.screens.ComposeScreensKt;
import app.compose.screens.PostComponents;
import app.farm.ui.FarmViews;
import app.galnenor.ui.GalnenorUiKt;
import app.lesson.LessonUtils;
import app.home.ui2.HomeScreenKt;
import app.screen.compose.VoteScreensKt;
import app.vote.model.GridItem;
import app.vote.model.VoteType;
import app.vote.ui.VoteComposables;
import app.quatelin.ui.QuateLinScreenKt;
import app.solroro.ui.UiComponentsKt;
import app.serializers.ScreenComposables;
import app.state2.PagingItems;
import app.paging3.PageLoader;
import app.pagestate.CommunityViewModel;
import app.quatelin.model.EntryType;
import text.ranges.AnnotatedText;
import ui.painter.Painter;

import functions.ComposeFunction3;
import functions.Function0;
import functions.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import pagecontent.PageContent;
import listcontent.ListContent;
import refresh.PullRefreshState;

import kotlin.jvm.functions.Function1;

import base.Unit;

import app.ui.util3.ComposeHelpersKt;

import time.DateTime;

/**
 * A {@link SuspendFunction2} for displaying composables
 * with a limited number of arguments.
 */
public final class ParamDispatchLambda implements SuspendFunction2 {
	/**
	 * Cases 0 through 28 are matched explicitly; any other value, 29 included, falls to the
	 * default branch, which calls tagRow.
	 */
	public final int caseIndex;

	/**
	 * Mixed into the changed flags for most cases; in case 11 it is passed through as a plain
	 * value instead.
	 */
	public final int flags;
	/**
	 * The three slots map to each composable's first three parameters, though cases 3, 7 and 8
	 * read them in a different order.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * General constructor. The caller must choose an index whose casts in invoke match the runtime
	 * types of first, second and third. For example, index 21 expects a String, then two Function0
	 * values.
	 */
	public ParamDispatchLambda(int i, int index, Object first, Object second, Object third) {
		this.caseIndex = index;
		this.first = first;
		this.second = second;
		this.third = third;
		this.flags = i;
	}

	/**
	 * Stores the companion in first and the scope in second, swapping the parameter order. This is
	 * the layout that cases 7 and 8 read, since both cast second to PullRefreshScope and first to
	 * ModifierCompanion.
	 */
	public ParamDispatchLambda(PullRefreshScope pullRefreshScope, ModifierCompanion modifierCompanion, Object content, int i, int index) {
		this.caseIndex = index;
		this.first = modifierCompanion;
		this.second = pullRefreshScope;
		this.third = content;
		this.flags = i;
	}

	/**
	 * Fixes index 6, which passes the modifier, label and click action to showLabelButton in that
	 * order.
	 */
	public ParamDispatchLambda(Modifier2 modifier2, AnnotatedText label, Function0 onClick, int i) {
		this.caseIndex = 6;
		ButtonVariant variant = ButtonVariant.Primary;
		this.first = modifier2;
		this.second = label;
		this.third = onClick;
		this.flags = i;
	}

	/**
	 * Fixes index 3. thirdCallback is kept in third and secondCallback in second, and case 3
	 * passes third before second. As a result CommunityStateHandler receives the callbacks in this
	 * constructor's parameter order.
	 */
	public ParamDispatchLambda(CommunityViewModel communityViewModel, Function1 thirdCallback, Function1 secondCallback, int i) {
		this.caseIndex = 3;
		this.first = communityViewModel;
		this.third = thirdCallback;
		this.second = secondCallback;
		this.flags = i;
	}

    /**
     * Fixes index 11. The int i is kept in flags and forwarded by case 11 as the second argument
     * of MonthWheelPicker. The last parameter is not stored.
     */
    public ParamDispatchLambda(Modifier2 modifier2, int i, PageLoader pageLoader, Function1 callback, int ignored) {
        this.caseIndex = 11;
        this.first = modifier2;
        this.flags = i;
        this.second = pageLoader;
        this.third = callback;
    }

    @Override
	public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The lowest bit is forced on before the update. For example, flags 6 becomes 7 before
        // being passed to updateChangedFlags.
        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        int i = this.caseIndex;
        // The third slot feeds each composable's third parameter.
        Object before = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                // Cases 0 through 5 and 9 onward each pass first, second and third in that order.
                ComposeScreens.showChallengeTitle((ModifierCompanion) firstArg, (EntryType) secondArg, (Function1) before, composer, changed);
                return unit;
            case 1:
                ScreenComponents.showOrderStatus((ModifierCompanion) firstArg, (OrderStatus) secondArg, (CurrencyAmount) before, composer, changed);
                return unit;
            case 2:
                ContentScreens.IconWithLabel((Modifier2) firstArg, (Painter) secondArg, (String) before, composer, changed);
                return unit;
            case 3:
                ScreenComposables.CommunityStateHandler((CommunityViewModel) firstArg, (Function1) before, (Function1) secondArg, composer, changed);
                return unit;
            case 4:
                QuateLinScreenKt.ExcoinSection((Modifier2) firstArg, (RalveNoAmount) secondArg, (Function0) before, composer, changed);
                return unit;
            case 5:
                VoteComposables.CoverImage((ModifierCompanion) firstArg, (String) secondArg, (GridItem) before, composer, changed);
                return unit;
            case 6:
                ButtonVariant variant = ButtonVariant.Primary;
                UiHelpers.showLabelButton((Modifier2) firstArg, (AnnotatedText) secondArg, (Function0) before, composer, changed);
                return unit;
            case 7:
                // Cases 7 and 8 pass second before first, matching the swapped layout of the scope
                // constructor.
                StateContainers.PageStateScaffold((PullRefreshScope) secondArg, (ModifierCompanion) firstArg, (PageContent) before, composer, changed);
                return unit;
            case 8:
                StateContainers.ListStateScaffold((PullRefreshScope) secondArg, (ModifierCompanion) firstArg, (ListContent) before, composer, changed);
                return unit;
            case 9:
                PostScreensKt.ActionButton((ModifierCompanion) firstArg, (ComposeFunction3) secondArg, (Function0) before, composer, changed);
                return unit;
            case 10:
                BadgeScreens.showTextInput((Modifier2) firstArg, (String) secondArg, (Function1) before, composer, changed);
                return unit;
            case 11:
                // this composable takes the stored flags as a value and gets fresh changed flags
                ComposeHelpersKt.MonthWheelPicker((Modifier2) firstArg, this.flags, (PageLoader) secondArg, (Function1) before, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            case 12:
                UiComponentsKt.UnitButton((Modifier2) firstArg, (InputAmountUnitButtonState) secondArg, (Function1) before, composer, changed);
                return unit;
            case 13:
                com.bumptech.glide.d_2.d((Modifier2) firstArg, (Slide) secondArg, (Function1) before, composer, changed);
                return unit;
            case 14:
                // In cases 14, 15, 17, 21, 23 and 27 the first slot holds a data value or callback
                // rather than a modifier.
                GameCurrencyDialogs.AppQuitDialog((Function0) firstArg, (Function0) secondArg, (Function1) before, composer, changed);
                return unit;
            case 15:
                // Both times must be DateTime values; the third slot holds the action.
                UiComponents.MaintenanceWindowDialog((DateTime) firstArg, (DateTime) secondArg, (Function0) before, composer, changed);
                return unit;
            case 16:
                PostComponents.couponList((Modifier2) firstArg, (PagingItems) secondArg, (Function1) before, composer, changed);
                return unit;
            case 17:
                GalnenorUiKt.ProfileBadgeExpirableDialog((NotificationsState) firstArg, (Function0) secondArg, (Function0) before, composer, changed);
                return unit;
            case 18:
                LessonUtils.LessonCard((ModifierCompanion) firstArg, (SchoolLesson) secondArg, (Function1) before, composer, changed);
                return unit;
            case 19:
                HomeScreenKt.ItemList((ModifierCompanion) firstArg, (List) secondArg, (Function1) before, composer, changed);
                return unit;
            case 20:
                HomeScreenKt.InputField((ModifierCompanion) firstArg, (QuizProgressState) secondArg, (Function0) before, composer, changed);
                return unit;
            case 21:
                SearchPostComponents.showBlockUserDialog((String) firstArg, (Function0) secondArg, (Function0) before, composer, changed);
                return unit;
            case 22:
                VoteScreensKt.showRankingTabs((Modifier2) firstArg, (VoteType) secondArg, (RewardMarker) before, composer, changed);
                return unit;
            case 23:
                VoteComposables.ImagePreview((Uri) firstArg, (Function0) secondArg, (Function0) before, composer, changed);
                return unit;
            case 24:
                ArtistComposables.showProductItem((ModifierCompanion) firstArg, (PromotionProduct) secondArg, (Function1) before, composer, changed);
                return unit;
            case 25:
                FarmViews.MealCard((ModifierCompanion) firstArg, (MealRewardInfo) secondArg, (Function1) before, composer, changed);
                return unit;
            case 26:
                FarmViews.AttendanceCard((ModifierCompanion) firstArg, (AttendanceRewardInfo) secondArg, (Function1) before, composer, changed);
                return unit;
            case 27:
                BannerHelper.showCostButtons((Cost) firstArg, (Function0) secondArg, (Function0) before, composer, changed);
                return unit;
            case 28:
                ScreenContents.showImage((Modifier2) firstArg, (String) secondArg, (PullRefreshState) before, composer, changed);
                return unit;
            // Also reached by any index the explicit cases do not cover.
            default:
                ComposeScreensKt.tagRow((Modifier2) firstArg, (List) secondArg, (Function1) before, composer, changed);
                return unit;
        }
    }
}
