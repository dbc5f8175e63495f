/*
 * Shows the level-up toast once, then calls clearError on the owning MyPageViewModel. create
 * builds a fresh copy with the same context, state and view model. invoke runs that copy's body
 * directly and returns Unit whatever the body yields.
 */
package app.mypage;

import android.content.Context;

import app.community.screen.CommunityComposables;
import kr.landebex.solroro.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LevelUpToastCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final ChatState $state;
    public final MyPageViewModel this$0;

    public LevelUpToastCoroutine(Context context, ChatState chatState, MyPageViewModel myPageViewModel, Continuation completion) {
        super(2, completion);
        this.$context = context;
        this.$state = chatState;
        this.this$0 = myPageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LevelUpToastCoroutine(this.$context, this.$state, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LevelUpToastCoroutine coroutine = (LevelUpToastCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o($result);
        // $state is cast to LevelCountUp, so this coroutine must only be built with that state.
        // The format arguments put prevLevel first, then currentLevel: prevLevel 3 and
        // currentLevel 4 give {"3", "4"}.
        CommunityComposables.showFormattedToast(this.$context, R.string.levelup_toast_message, new String[]{String.valueOf(((LevelCountUp) this.$state).prevLevel), String.valueOf(((LevelCountUp) this.$state).currentLevel)});
        // clearError runs only after the toast call has returned.
        this.this$0.clearError();
        return Unit.INSTANCE;
    }
}
