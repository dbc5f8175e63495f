/*
 * Packs the arguments of one of many screens or dialogs into a single two-argument function
 * object, so a caller can store it and run it later with a composer. Each constructor fills the
 * same six slots (scope, context, first, second, third, callback) and sets a kind number. invoke
 * switches on kind, casts each slot back to the type that branch's composable expects, and calls
 * that composable with the composer taken from the first argument. The slots are untyped, so the
 * constructor used and the kind it sets must agree with the branch's casts, and a mismatch shows
 * up only when invoke runs.
 */
package app.dispatch4;

import androidx.lifecycle.ViewModel;

import app.activityinfo.ActivityInfoComposablesKt;
import app.actions2.PostComposablesKt;
import app.ad.banner.AdViewModel;
import app.auth.phoneverification.VoteViewModel;
import app.bundle.BundleViewModel;
import app.bundle.ui.BundleComposablesKt;
import app.canvas.LuckySpinScreen;
import app.canvas.LuckySpinViewModel;
import app.combo.ui.QuizViewModel;
import app.community.auth.SystemBarController;
import app.community.member.CommunityComposableKt;
import app.community.postform.NewsViewModel;
import app.community.ui6.CommunityComposablesKt;
import app.community.ui8.CommunityComposables;
import app.community.userinfo.UserBanViewModel;
import app.community3.CommunityManagementViewModel;
import app.community3.SubManagerViewModel;
import app.community7.UserInfoViewModel;
import app.compose.screens.ComposeUtilsKt;
import app.compose.screens.UiComposables;
import app.compose.start.DiceRushScreen;
import app.compose.start.MainViewModel;
import app.compose.util.ComposableLambda;
import app.core.ClickHandler;
import app.core.Unit;
import app.datetime.DateTime;
import app.detail.DetailState;
import app.dialog.DialogIcon;
import app.eventinfo.EventInfoState;
import app.functions.ComposeFunction3;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.inquiry.loading.InquiryLoadingKt;
import app.inquiry.screen.InquiryScreenState;
import app.inquiry2.InquiryComposables;
import app.inquiry3.InquiryViewModel;
import app.launch.LaunchInfo;
import app.metrics.LaunchKeyMetrics;
import app.model.meta.AppScreens;
import app.model2.ArtistComposables;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.navigation.actions.ContentScreens;
import app.navigation.routes.ScreenComponents;
import app.solroro.DetailTarget;
import app.solroro.ui2.SolroroComposablesKt;
import app.lanratro.SchoolEvent;
import app.profile2.PaymentEventInfoFormViewModel;
import app.projects.ProjectViewModel;
import app.zenvirex.state.ZenviRexState;
import app.referral.terms.StateViewModel;
import app.report.ReportScreenKt;
import app.school.ActionEvent;
import app.school.LessonInfo;
import app.screen.compose.CommunityComposeKt;
import app.screen.compose.PostComponentsKt;
import app.session3.SessionViewModel;
import community.info.navigation.SharedComposablesKt;
import app.ui.action.CreateCommunityViewModel;
import app.ui.components.SolroroScreens;
import app.ui.compose3.VoteCommentsViewModel;
import app.ui.content2.UiComponents;
import app.ui.screen.ComposeScreens;
import app.viewmodel.ResettableViewModel;
import alrolio.navigation.OrderScreenComponents;
import community.Grade;
import community.Holder;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import zenvirex.ZenviRexViewModel;

import java.util.List;
import java.util.Set;

/**
 * Every field is final and invoke only reads them, so one instance can be invoked many times with
 * the same captured values.
 */
public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Holds a Function0 in most kinds, but a Holder in kind 1, a ComposableLambda in kind 21 and a
     * Function1 in kind 5, so its meaning is fixed only per kind.
     */
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object callback;
    /**
     * Selects the branch in invoke: each value from 0 to 28 picks a named case, and any other
     * value falls to the default case, which shows the comment screen.
     */
    public final int kind;
    /**
     * Passed to every branch; it is declared as Modifier2, but all branches except 1 and 17 cast
     * it to ModifierCompanion, so any other Modifier2 there fails with ClassCastException.
     */
    public final Modifier2 scope;

    /**
     * Builds kind 18, the phone verification screen, whose call takes context before scope, unlike
     * most kinds.
     */
    public DispatchLambda(
            Function0 context,
            ModifierCompanion scope,
            VoteViewModel first,
            Function0 second,
            Function0 third,
            Function1 callback,
            int a8) {
        // Set here rather than passed in, so this constructor can only produce the phone
        // verification branch.
        kind = 18;
        this.context = context;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * Builds kind 3, the detail screen, whose call takes context and first before scope; the
     * parameter order here follows that call, so each value lands in the slot case 3 reads.
     */
    public DispatchLambda(
            Function0 context,
            Function0 first,
            ModifierCompanion scope,
            DetailTarget second,
            StateViewModel third,
            Function1 callback,
            int a8) {
        kind = 3;
        this.context = context;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * Takes the kind from its last argument and stores the others crosswise: query into second,
     * highlightedText into third, callback into first, context into callback and query1 into
     * context, which is the order cases 1 and 17 read. For example, with kind 1 the value passed
     * as query becomes the first String after scope in the clear dialog, and query1 must be a
     * Holder or the cast in invoke throws.
     */
    public DispatchLambda(
            Modifier2 scope,
            String query,
            String highlightedText,
            String callback,
            Comparable context,
            Object query1,
            int highlightedText1,
            int a7) {
        this.kind = a7;
        this.scope = scope;
        this.second = query;
        this.third = highlightedText;
        this.first = callback;
        this.callback = context;
        this.context = query1;
    }

    /**
     * Builds kind 22, the quiz start dialog, from a lesson, its school event and two Function1
     * callbacks.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            Function0 context,
            LessonInfo first,
            SchoolEvent second,
            Function1 third,
            Function1 callback,
            int a7) {
        this.kind = 22;
        this.scope = scope;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * General form with the kind as the last argument: a1 goes to first, sortType to second,
     * replyTarget to third, onLoadMore to callback and the ClickHandler onLoadMore1 to context.
     * The chosen branch casts context, so the ClickHandler must be an instance of the type that
     * branch expects.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            Object a1,
            Object sortType,
            Object replyTarget,
            Object onLoadMore,
            ClickHandler onLoadMore1,
            int error,
            int highlightedText) {
        this.kind = highlightedText;
        this.scope = scope;
        this.first = a1;
        this.second = sortType;
        this.third = replyTarget;
        this.callback = onLoadMore;
        this.context = onLoadMore1;
    }

    /**
     * General form for branches that take a Function0 and a Function1: context and callback are
     * typed here, while first, second and third stay Object and are checked only by the casts in
     * invoke.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            Object first,
            Object second,
            Object third,
            Function0 context,
            Function1 callback,
            int a7,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
        this.callback = callback;
    }

    /**
     * General form for branches that cast first to a view model type; second and third arrive as
     * ClickHandler values and must also satisfy the casts of the branch chosen by kind.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            ViewModel viewModel,
            Function0 context,
            ClickHandler second,
            ClickHandler third,
            Function1 callback,
            int a7,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = viewModel;
        this.context = context;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    /**
     * Builds kind 8, the community auth screen; the String goes to second and the view model to
     * first, which is the order case 8 reads them in.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            String second,
            CommunityManagementViewModel first,
            SuspendFunction2 third,
            Function0 context,
            Function1 callback,
            int a7) {
        this.kind = 8;
        this.scope = scope;
        this.second = second;
        this.first = first;
        this.third = third;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Builds kind 25, the exam screen, which needs both a resettable view model and a quiz view
     * model.
     */
    public DispatchLambda(
            ModifierCompanion scope,
            ResettableViewModel first,
            QuizViewModel second,
            Function0 context,
            SuspendFunction2 third,
            Function1 callback,
            int a7) {
        this.kind = 25;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.callback = callback;
    }

    // Each kind forwards the captured values to one composable, with the composer and its changed flags.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer and uses p2 only through getClass, then passes newly
        // computed changed flags, so the int the caller passes as p2 never reaches the composable.
        switch (this.kind) {
            case 0:
                // The getClass call on the next line makes a null p2 throw NullPointerException
                // and a non-Integer p2 throw ClassCastException before the composable is called;
                // every branch repeats this check.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                com.bumptech.glide.d_2.e((ModifierCompanion) this.scope, (LaunchInfo) this.first, (String) this.second, (String) this.third, (DateTime) this.callback, (Function0) this.context, composer, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                // scope is passed as Modifier2 without a cast; the order second, third, first
                // matches the crosswise storage of the String constructor, so its query,
                // highlightedText and callback arguments arrive in that order.
                ActivityInfoComposablesKt.ActivityInfoClearDialogContent(this.scope, (String) this.second, (String) this.third, (String) this.first, (String) this.callback, (Holder) this.context, composer3, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                BundleComposablesKt.CreateNewBundleDialogErrorDialog((ModifierCompanion) this.scope, (BundleViewModel) this.first, (Function0) this.context, (Function0) this.second, (Function1) this.third, (Function1) this.callback, composer4, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX = ComposerKt.changedFlags(1);
                Modifier2 modifier4 = this.scope;
                StateViewModel stateViewModel = (StateViewModel) this.third;
                // scope is the third argument of DetailScreen, not the first, which is why the
                // kind 3 constructor takes it in third place.
                SolroroScreens.DetailScreen((Function0) this.context, (Function0) this.first, (ModifierCompanion) modifier4, (DetailTarget) this.second, stateViewModel, (Function1) this.callback, composer5, coordStartOffsetAndStartX);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                InquiryLoadingKt.InquiryLoadingState((ModifierCompanion) this.scope, (InquiryScreenState) this.first, (Function0) this.context, (Function0) this.second, (Function1) this.third, (Function1) this.callback, composer6, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX2 = ComposerKt.changedFlags(1);
                Function1 tab = (Function1) this.callback;
                Function1 navigateToSub = (Function1) this.context;
                // Here context is read as a Function1, while most branches read it as a Function0;
                // first must be a List and third a Set.
                SolroroComposablesKt.drawRankingList((ModifierCompanion) this.scope, (List) this.first, (ActionEvent) this.second, (Set) this.third, tab, navigateToSub, composer7, coordStartOffsetAndStartX2);
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX3 = ComposerKt.changedFlags(1);
                Function1 navigateBack2 = (Function1) this.third;
                Function1 closeForm2 = (Function1) this.callback;
                CommunityComposablesKt.CommunityInviteScreen((ModifierCompanion) this.scope, (SubManagerViewModel) this.first, (Function0) this.context, (SuspendFunction2) this.second, navigateBack2, closeForm2, composer8, coordStartOffsetAndStartX3);
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).getClass();
                CommunityComposableKt.showMemberManagementDialog((ModifierCompanion) this.scope, (List) this.first, (String) this.second, (Grade) this.third, (Function0) this.context, (Function1) this.callback, composer9, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).getClass();
                SystemBarController.CommunityAuthScreen((ModifierCompanion) this.scope, (String) this.second, (CommunityManagementViewModel) this.first, (SuspendFunction2) this.third, (Function0) this.context, (Function1) this.callback, composer10, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).getClass();
                // The StateViewModel in this cast is the one in app.inquiry, not the imported
                // app.referral.terms class that case 3 uses; the two share a simple name, so the
                // full name is needed.
                PostComposablesKt.PostWriteScreen((ModifierCompanion) this.scope, (app.inquiry.StateViewModel) this.first, (Function0) this.context, (SuspendFunction2) this.second, (Function0) this.third, (Function1) this.callback, composer11, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeScreens.showBattleSevenRoute((ModifierCompanion) this.scope, (AdViewModel) this.first, (Function0) this.context, (Function0) this.second, (Function0) this.third, (Function1) this.callback, composer12, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeUtilsKt.ContentDetailScreen((ModifierCompanion) this.scope, (InquiryViewModel) this.first, (Function0) this.context, (Function1) this.second, (SuspendFunction2) this.third, (Function1) this.callback, composer13, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX4 = ComposerKt.changedFlags(1);
                Function1 navigateBack1 = (Function1) this.second;
                Function1 closeForm = (Function1) this.callback;
                // third is read as a ComposeFunction3 and passed in fifth place, after the
                // Function1 taken from second.
                ScreenComponents.showBlockAndReportScreen((ModifierCompanion) this.scope, (UserBanViewModel) this.first, (Function0) this.context, navigateBack1, (ComposeFunction3) this.third, closeForm, composer14, coordStartOffsetAndStartX4);
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX5 = ComposerKt.changedFlags(1);
                Function0 navigateBack22 = (Function0) this.third;
                Function1 closeForm22 = (Function1) this.callback;
                // third is read as a Function0 here but as a Function1 in cases 14 and 19, so the
                // type that slot needs depends on the kind.
                DiceRushScreen.screen((ModifierCompanion) this.scope, (MainViewModel) this.first, (Function0) this.context, (Function0) this.second, navigateBack22, closeForm22, composer15, coordStartOffsetAndStartX5);
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX6 = ComposerKt.changedFlags(1);
                Function1 navigateBack23 = (Function1) this.third;
                Function1 closeForm23 = (Function1) this.callback;
                AppScreens.CommunityFormScreen((ModifierCompanion) this.scope, (CreateCommunityViewModel) this.first, (Function0) this.context, (Function1) this.second, navigateBack23, closeForm23, composer16, coordStartOffsetAndStartX6);
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX7 = ComposerKt.changedFlags(1);
                SuspendFunction2 navigateBack24 = (SuspendFunction2) this.third;
                Function1 closeForm24 = (Function1) this.callback;
                SolroroScreens.PostWriteScreen((ModifierCompanion) this.scope, (NewsViewModel) this.first, (Function0) this.context, (SuspendFunction2) this.second, navigateBack24, closeForm24, composer17, coordStartOffsetAndStartX7);
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX8 = ComposerKt.changedFlags(1);
                Function0 navigateToNotifications = (Function0) this.third;
                Function1 navigateToProfile = (Function1) this.callback;
                LuckySpinScreen.LuckySpinRoute((ModifierCompanion) this.scope, (LuckySpinViewModel) this.first, (Function0) this.context, (Function0) this.second, navigateToNotifications, navigateToProfile, composer18, coordStartOffsetAndStartX8);
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) p1;
                ((Integer) p2).getClass();
                UiComponents.dropdownItem(this.scope, (String) this.second, (String) this.third, (String) this.first, (DateTime) this.callback, (Function0) this.context, composer19, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX9 = ComposerKt.changedFlags(1);
                Function0 communityScreen = (Function0) this.third;
                Function1 notificationScreen = (Function1) this.callback;
                // context comes before scope in this call, which matches the kind 18 constructor
                // taking context first.
                AppScreens.PhoneVerificationScreen((Function0) this.context, (ModifierCompanion) this.scope, (VoteViewModel) this.first, (Function0) this.second, communityScreen, notificationScreen, composer20, coordStartOffsetAndStartX9);
                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX10 = ComposerKt.changedFlags(1);
                Function1 navigateBack25 = (Function1) this.third;
                Function1 closeForm25 = (Function1) this.callback;
                CommunityComposeKt.UserInfoScreen((ModifierCompanion) this.scope, (UserInfoViewModel) this.first, (Function0) this.context, (Function1) this.second, navigateBack25, closeForm25, composer21, coordStartOffsetAndStartX10);
                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) p1;
                ((Integer) p2).getClass();
                String changeToOptimalPassword = (String) this.third;
                Function0 onNavigateToCrediView = (Function0) this.context;
                // second and third are Strings and callback is a DateTime, the same slot types as
                // case 17, but first must be a LaunchKeyMetrics here rather than a String.
                PostComponentsKt.NavigateToPaymentHistory((ModifierCompanion) this.scope, (LaunchKeyMetrics) this.first, (String) this.second, changeToOptimalPassword, (DateTime) this.callback, onNavigateToCrediView, composer22, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // The only branch that passes a value other than 1 to changedFlags; it also reads
                // callback as a boxed Integer and context as a ComposableLambda holding the dialog
                // content.
                int coordStartOffsetAndStartX11 = ComposerKt.changedFlags(196609);
                ComposableLambda content = (ComposableLambda) this.context;
                SharedComposablesKt.NavigationDialogUi((ModifierCompanion) this.scope, (SuspendFunction2) this.first, (SuspendFunction2) this.second, (DialogIcon) this.third, (Integer) this.callback, content, $composer2, coordStartOffsetAndStartX11);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX12 = ComposerKt.changedFlags(1);
                Function1 onBack = (Function1) this.third;
                Function1 onNavigateToResult = (Function1) this.callback;
                ContentScreens.QuizStartDialog((ModifierCompanion) this.scope, (Function0) this.context, (LessonInfo) this.first, (SchoolEvent) this.second, onBack, onNavigateToResult, composer23, coordStartOffsetAndStartX12);
                return Unit.INSTANCE;
            case 23:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX13 = ComposerKt.changedFlags(1);
                Function1 i5 = (Function1) this.third;
                Function1 loadDynamicCodes = (Function1) this.callback;
                // Calls the ZenviRexScreen in app.ui.compose2, a different class from the
                // SolroroComposablesKt imported for case 5, so the full name is needed.
                app.ui.compose2.SolroroComposablesKt.ZenviRexScreen((ModifierCompanion) this.scope, (ZenviRexState) this.first, (Function0) this.context, (Function0) this.second, i5, loadDynamicCodes, composer2, coordStartOffsetAndStartX13);
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) p1;
                ((Integer) p2).getClass();
                CommunityComposables.PostEditorScreen((ModifierCompanion) this.scope, (SessionViewModel) this.first, (Function0) this.context, (SuspendFunction2) this.second, (SuspendFunction2) this.third, (Function1) this.callback, composer24, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) p1;
                ((Integer) p2).getClass();
                OrderScreenComponents.showExamScreen((ModifierCompanion) this.scope, (ResettableViewModel) this.first, (QuizViewModel) this.second, (Function0) this.context, (SuspendFunction2) this.third, (Function1) this.callback, composer25, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX14 = ComposerKt.changedFlags(1);
                Function0 navController = (Function0) this.third;
                Function1 mainActivityViewModel = (Function1) this.callback;
                InquiryComposables.InquiryScreen((ModifierCompanion) this.scope, (ZenviRexViewModel) this.first, (Function0) this.context, (SuspendFunction2) this.second, navController, mainActivityViewModel, composer26, coordStartOffsetAndStartX14);
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) p1;
                ((Integer) p2).getClass();
                ReportScreenKt.ReportDetailScreen((ModifierCompanion) this.scope, (DetailState) this.first, (Function0) this.context, (SuspendFunction2) this.second, (Function1) this.third, (Function1) this.callback, composer27, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) p1;
                ((Integer) p2).getClass();
                // The only branch whose second and third slots both hold view models rather than
                // callbacks.
                ArtistComposables.showEventInfoScreen((ModifierCompanion) this.scope, (EventInfoState) this.first, (PaymentEventInfoFormViewModel) this.second, (ProjectViewModel) this.third, (Function0) this.context, (Function1) this.callback, composer28, ComposerKt.changedFlags(1));
                return Unit.INSTANCE;
            // Reached by kind 29 and by any other value outside 0 to 28, including negative ones,
            // so a wrong kind shows the comment screen instead of failing at the switch; it can
            // still fail on the casts below.
            default:
                Composer composer29 = (Composer) p1;
                ((Integer) p2).getClass();
                int coordStartOffsetAndStartX15 = ComposerKt.changedFlags(1);
                SuspendFunction2 navigateBack26 = (SuspendFunction2) this.third;
                Function1 closeForm26 = (Function1) this.callback;
                UiComposables.showCommentScreen((ModifierCompanion) this.scope, (VoteCommentsViewModel) this.first, (Function0) this.context, (Function1) this.second, navigateBack26, closeForm26, composer29, coordStartOffsetAndStartX15);
                return Unit.INSTANCE;
        }
    }
}
