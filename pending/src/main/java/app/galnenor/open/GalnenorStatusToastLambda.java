/*
 * Coroutine body that handles an empty-result toast request and then clears it. It reads
 * toastState from the account state, and only a ShowEmptyToastState triggers work. The filter's
 * ordinal selects a message id, which is passed with the context to s_2.s, and afterwards uiState
 * is rewritten so the toast state becomes NoneNetworkErrorState. Any other toast state leaves
 * everything as it was.
 */
package app.galnenor.open;

import a1.s_2;
import android.content.Context;
import androidx.fragment.app.y_2;
import app.galnenor.open2.NoneNetworkErrorState;
import app.galnenor.open2.QualaNiaMainViewState;
import app.galnenor.open2.ShowEmptyToastState;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.ui5.ComponentsKt;
import app.sets.j3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;
import app.payment.ui.e0_2;

public final class GalnenorStatusToastLambda extends SuspendLambda implements Function2 {
    public final j3_2 accountState;
    public final Context context;
    public final QualaNiaMainViewModel viewModel;

    public GalnenorStatusToastLambda(Context context, QualaNiaMainViewModel qualaNiaMainViewModel, j3_2 accountState, Continuation continuation) {
        this.context = context;
        this.viewModel = qualaNiaMainViewModel;
        this.accountState = accountState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new GalnenorStatusToastLambda(this.context, this.viewModel, this.accountState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GalnenorStatusToastLambda)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        final e0_2 toastState = ComponentsKt.readState(this.accountState).toastState;
        if (toastState instanceof ShowEmptyToastState) {
            // Example: ordinal 0 or 1 gives 2132017946, 2 gives 2132017943 and 3 gives 2132017942;
            // any other ordinal throws y_2(0), so a filter constant added without a branch here
            // fails at run time.
            int ordinal = ((ShowEmptyToastState) toastState).filter.ordinal();
            int messageId;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new y_2(0);
                    }
                    messageId = 2132017942;
                } else {
                    messageId = 2132017943;
                }
            }
            else {
                messageId = 2132017946;
            }
            // The message step runs before the reset, so if it throws, the toast state stays set
            // in uiState.
            final Context context = this.context;
            s_2.s(context, messageId, "getString(...)", context);
            final MutableStateFlow uiState = this.viewModel.uiState;
            Object value;
            // Mask 191 keeps every field except the seventh, which is reset to the empty state.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    QualaNiaMainViewState.copy((QualaNiaMainViewState) value, null, false, null, null, null, false, NoneNetworkErrorState.INSTANCE, null, 191))) {
            }
        }
        return Unit.INSTANCE;
    }
}
