/*
 * Coroutine body that asks a MyQualaNiaHistoryViewModel to load its data once, with no suspension
 * point in the body.
 */
package app.qualania.callbacks;

import app.coroutines.functions.Function2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.kotlin.Unit;
import app.payment.ui.CoroutineScope;
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel;

public final class MyQualaNiaHistoryLoadLambda extends SuspendLambda implements Function2 {
    public final MyQualaNiaHistoryViewModel model;

    public MyQualaNiaHistoryLoadLambda(MyQualaNiaHistoryViewModel model, Continuation2 completion) {
        super(2, completion);

        this.model = model;
    }

    /**
     * Ignores value and returns a fresh lambda bound to the same model and the given completion.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        MyQualaNiaHistoryLoadLambda thisLambda = new MyQualaNiaHistoryLoadLambda(this.model, completion);
        return thisLambda;
    }

    @Override
    public final Object invoke(Object scope, Object p2) {
        // Runs a new instance rather than this one. Its invokeSuspend result is dropped, and Unit
        // is always returned.
        MyQualaNiaHistoryLoadLambda thisLambda = (MyQualaNiaHistoryLoadLambda) create((CoroutineScope) scope, (Continuation2) p2);

        Unit unit = Unit.INSTANCE;

        thisLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If this call throws on result, loadData is not reached.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        model.loadData();
        return Unit.INSTANCE;
    }
}
