/*
 * One Function0 class serves as many UI callbacks, chosen by classId, and each branch reads the
 * five Object fields under its own casts. Most branches launch a suspend block in the
 * CoroutineScope held in $scope with the ArtistStore from $request, then register a completion
 * handler built around the Function0 in $onComplete. Some branches first push a value into the
 * Function1 in $context. Case 1 instead returns a new CommunitySearchPagingSource, and cases 8 and
 * 9 read a MutableState before deciding whether to launch. The fields are untyped, so each
 * constructor's classId must come with objects of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.community3;

import android.app.Activity;
import app.api2.CommunityApi;
import app.cheering.SubmitVoteSuspend;
import app.cheering.VoteDetailUiState;
import app.combo.ui.QuizViewModel;
import app.community.detail.ActionWithSuspend;
import app.community.mapping.DataRepository;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.dispatch3.ResultCallback;
import app.feature.screens.FilterActionCoroutine;
import app.halloffame.InitialLoadLambda;
import app.halloffame.PeriodicRefreshLambda;
import app.model.HallOfFameItem;
import app.model.HallOfFameRecord;
import app.model.PostType;
import app.model3.BroadCastable;
import app.paging.CommunitySearchPagingSource;
import app.question.ClearSuspendLambda;
import app.question.SaveSuspendLambda;
import app.question.model.QuestionClearItem;
import app.question.model.QuestionSaveItem;
import app.session4.DelayedRetryContinuation;
import app.session4.QuizMelvoDexUiState;
import app.session4.QuizMelvoDexViewModel;
import app.session4.ShowRetryInfo;
import app.ui.action.SelectJoinTypeAction;
import app.ui.compose5.ArtistStore;
import app.vote.model.ArticleContent;
import ads.reward.CouponLoader;
import community.CommunityDetail;
import community.CommunityJoinInfo;
import community.MemberStatus;
import community.RegionInfo;
import completion.CompletionCallback;
import compose.runtime.internal.FloatState;
import compose.runtime.internal.MutableState;
import app.deeplink.DeepLinkHandler;
import functions.Function0;
import functions.SuspendFunction2;
import handlers.JobCompletionHandler;
import kotlin.jvm.functions.Function1;
import lang.Function;
import lang.Unit;
import network.community.model.MemberFilterType;
import popup.SuspendingAction;

public final class FetchCouponsContinuation implements Function0 {
    /**
     * Branch selector. The DataRepository constructor fixes it at 1, the FloatState constructor at
     * 5 and the BroadCastable constructor at 4, while the other three take it from the caller. Any
     * value outside 0 to 11 reaches the default branch.
     */
    public final int classId;
    /**
     * Holds a CoroutineScope in every branch except case 1, where it holds the DataRepository
     * whose api feeds the paging source.
     */
    public final Object $scope;
    public final Object $category;
    public final Object $request;
    public final Object $onComplete;
    public final Object $context;

    /**
     * Constructor for the paging branch. Because classId is 1, invoke returns a
     * CommunitySearchPagingSource instead of Unit.
     */
    public FetchCouponsContinuation(DataRepository repository, String category, String request, MemberStatus status, Function1 context) {
        this.classId = 1;
        this.$scope = repository;
        this.$category = category;
        this.$request = request;
        this.$onComplete = status;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Job job = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new RefreshSuspendLambda((Function1) this.$context, (CommunityDetail) this.$category, (ArtistStore) this.$request, null), 3);
                final Function0 function0 = (Function0) this.$onComplete;
                // $onComplete is not called directly here. It goes into the handler registered on
                // the launched job, so it is tied to that job's completion.
                job.invokeOnCompletion(new androidx.room.g0_2(4, function0));
                return Unit.INSTANCE;
            }
            case 1: {
                CommunityApi api = ((DataRepository) this.$scope).api;
                // MemberStatus ordinal 0 gives Member, 1 gives Waiting and 2 gives Banned. Any
                // other ordinal throws, so a new MemberStatus constant would fail here until it
                // gets a branch.
                int ordinal = ((MemberStatus) this.$onComplete).ordinal();
                MemberFilterType filterType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.fragment.app.g0_2(0);
                        }
                        filterType = MemberFilterType.Banned;
                    } else {
                        filterType = MemberFilterType.Waiting;
                    }
                } else {
                    filterType = MemberFilterType.Member;
                }
                // Arguments go in the order api, category string, request string, chosen filter,
                // then the Function1 from $context. Each call creates a new source object.
                return new CommunitySearchPagingSource(api, (String) this.$category, (String) this.$request, filterType, (Function1) this.$context);
            }
            case 2: {
                Job job2 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new SelectJoinTypeAction((Function1) this.$context, (CommunityJoinInfo) this.$category, (ArtistStore) this.$request, null), 3);
                final Function0 function02 = (Function0) this.$onComplete;
                job2.invokeOnCompletion(new androidx.room.g0_2(8, function02));
                return Unit.INSTANCE;
            }
            case 3: {
                Job job3 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new FilterActionCoroutine((Function1) this.$context, (RegionInfo) this.$category, (ArtistStore) this.$request, null), 3);
                final Function0 function03 = (Function0) this.$onComplete;
                job3.invokeOnCompletion(new androidx.room.g0_2(9, function03));
                return Unit.INSTANCE;
            }
            case 4:
                // Case 4 registers no completion handler. The MutableState in $onComplete goes
                // into CouponLoader itself, together with the two Function1 values.
                CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new CouponLoader((BroadCastable) this.$category, (Function1) this.$context, (Function1) this.$request, (MutableState) this.$onComplete, null), 3);
                return Unit.INSTANCE;
            case 5: {
                // The current float goes to $context before the job is launched, so the listener
                // receives it whatever the job later does.
                Float value = ((FloatState) this.$category).getFloatValue();
                ((Function1) this.$context).invoke(value);
                Job job4 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new SuspendingAction((ArtistStore) this.$request, null), 3);
                final Function0 function04 = (Function0) this.$onComplete;
                job4.invokeOnCompletion(new CompletionCallback(1, function04));
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 and 7 differ only in the block (save or clear) and the item type. Each
                // ResultCallback gets the Function1, the item and $onComplete.
                Job job5 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new SaveSuspendLambda((ArtistStore) this.$request, null), 3);
                final QuestionSaveItem item = (QuestionSaveItem) this.$category;
                final Function0 function05 = (Function0) this.$onComplete;
                final Function1 function1 = (Function1) this.$context;
                job5.invokeOnCompletion(new ResultCallback(function1, item, function05, 24));
                return Unit.INSTANCE;
            }
            case 7: {
                Job job6 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new ClearSuspendLambda((ArtistStore) this.$request, null), 3);
                final QuestionClearItem item2 = (QuestionClearItem) this.$category;
                final Function0 function06 = (Function0) this.$onComplete;
                final Function1 function12 = (Function1) this.$context;
                job6.invokeOnCompletion(new ResultCallback(function12, item2, function06, 25));
                return Unit.INSTANCE;
            }
            case 8:
                // Launches nothing while the current VoteDetailUiState has
                // isShareVoteMissionReporting set, or when the activity is null. Both paths return
                // Unit.
                if (!((VoteDetailUiState) ((MutableState) this.$category).getValue()).isShareVoteMissionReporting) {
                    Activity activity = (Activity) this.$context;
                    if (activity != null) {
                        CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new SubmitVoteSuspend((DeepLinkHandler) this.$request, activity, (ArticleContent) this.$onComplete, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 9: {
                // When the retry sheet state is a ShowRetryInfo, a DelayedRetryContinuation job
                // starts, and its completion handler gets the QuizMelvoDexViewModel and the
                // SuspendFunction2 from $onComplete. Otherwise no coroutine starts and
                // showQuizEffect runs at once on the QuizViewModel.
                boolean showRetry = ((QuizMelvoDexUiState) ((MutableState) this.$category).getValue()).retryBottomSheetState instanceof ShowRetryInfo;
                QuizViewModel quizViewModel = (QuizViewModel) this.$context;
                if (showRetry) {
                    final QuizMelvoDexViewModel quizMelvoDexViewModel = (QuizMelvoDexViewModel) this.$request;
                    Job job7 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new DelayedRetryContinuation(quizMelvoDexViewModel, quizViewModel, null), 3);
                    final SuspendFunction2 function2 = (SuspendFunction2) this.$onComplete;
                    job7.invokeOnCompletion(new JobCompletionHandler(5, quizMelvoDexViewModel, function2));
                } else {
                    quizViewModel.showQuizEffect();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10 and 11 first pass the HallOfFameItem or HallOfFameRecord to $context.
                // They then launch the initial-load or periodic-refresh block and hand $onComplete
                // to a CompletionCallback.
                HallOfFameItem item3 = (HallOfFameItem) this.$category;
                ((Function1) this.$context).invoke(item3);
                Job job8 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new InitialLoadLambda((ArtistStore) this.$request, null), 3);
                final Function0 function09 = (Function0) this.$onComplete;
                job8.invokeOnCompletion(new CompletionCallback(11, function09));
                return Unit.INSTANCE;
            }
            case 11: {
                HallOfFameRecord record = (HallOfFameRecord) this.$category;
                ((Function1) this.$context).invoke(record);
                Job job9 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new PeriodicRefreshLambda((ArtistStore) this.$request, null), 3);
                final Function0 function010 = (Function0) this.$onComplete;
                job9.invokeOnCompletion(new CompletionCallback(12, function010));
                return Unit.INSTANCE;
            }
            default: {
                // Every classId other than 0 to 11 lands here, casting $category to PostType and
                // launching ActionWithSuspend.
                Job job10 = CoroutineBuilders.launch((CoroutineScope) this.$scope, null, null, new ActionWithSuspend((Function1) this.$context, (PostType) this.$category, (ArtistStore) this.$request, null), 3);
                final Function0 function011 = (Function0) this.$onComplete;
                job10.invokeOnCompletion(new CompletionCallback(13, function011));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor with the CoroutineScope in third position. The caller's classId picks
     * the branch, so the four Object arguments must match that branch's casts.
     */
    public FetchCouponsContinuation(Object context, Object category, CoroutineScope scope, Object request, Object onComplete, int i) {
        this.classId = i;
        this.$context = context;
        this.$category = category;
        this.$scope = scope;
        this.$request = request;
        this.$onComplete = onComplete;
    }

    /**
     * Fixes classId at 5. $context receives the FloatState value and $onComplete becomes the job's
     * completion callback.
     */
    public FetchCouponsContinuation(Function1 context, CoroutineScope scope, FloatState category, ArtistStore request, Function0 onComplete) {
        this.classId = 5;
        this.$context = context;
        this.$scope = scope;
        this.$category = category;
        this.$request = request;
        this.$onComplete = onComplete;
    }

    /**
     * Fixes classId at 4, the coupon-loading branch, which stores the MutableState in $onComplete.
     */
    public FetchCouponsContinuation(CoroutineScope scope, BroadCastable category, Function1 context, Function1 request, MutableState onComplete) {
        this.classId = 4;
        this.$scope = scope;
        this.$category = category;
        this.$context = context;
        this.$request = request;
        this.$onComplete = onComplete;
    }

    /**
     * Same as the general constructor but with the scope first and $onComplete typed as Function.
     * Case 9 reads that field back as a SuspendFunction2.
     */
    public FetchCouponsContinuation(CoroutineScope scope, Object context, Object category, Object request, Function onComplete, int i) {
        this.classId = i;
        this.$scope = scope;
        this.$context = context;
        this.$category = category;
        this.$request = request;
        this.$onComplete = onComplete;
    }

    /**
     * Its argument types fit the casts in cases 0, 2, 3, 10, 11 and the default branch: an
     * ArtistStore in $request, a Function1 in $context and a Function0 in $onComplete.
     */
    public FetchCouponsContinuation(CoroutineScope scope, ArtistStore request, Function1 context, Object category, Function0 onComplete, int i) {
        this.classId = i;
        this.$scope = scope;
        this.$request = request;
        this.$context = context;
        this.$category = category;
        this.$onComplete = onComplete;
    }
}
