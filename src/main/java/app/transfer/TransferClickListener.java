/*
 * One click listener serves several transfer-screen buttons, and index picks the action. 0 goes
 * back, 1 to 3 add a fixed amount, and 4 resets the amount to the free balance. Any other value
 * submits the transfer in the view model scope.
 */
package app.transfer;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment;
import kr.landebex.solroro.util.numpad.NumPadClick;
import app.model2.Friend;
import app.model2.UserCurrency;

public final class TransferClickListener implements View.OnClickListener {
    public final int index;
    public final TransferFragment fragment;

    /**
     * The index is fixed at construction; any value above 4 or below 0 reaches the submit branch.
     */
    public TransferClickListener(TransferFragment transferFragment, int i) {
        index = i;
        fragment = transferFragment;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        int i = index;
        TransferFragment transferFragment = fragment;
        switch (i) {
            case 0: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                // Dispatches to the activity's back handlers, as the system back button does.
                transferFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                // Cases 1 to 3 differ only in the step passed to addAmount: 100, 1000 or 10000.
                transferFragment.addAmount(100L);
                return;
            }
            case 2: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                transferFragment.addAmount(1000L);
                return;
            }
            case 3: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                transferFragment.addAmount(10000L);
                return;
            }
            case 4: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                NumPadClick numPadClick = transferFragment.getNumPadClick();
                // numPadClick must be set by now; if it is null,
                // UninitializedPropertyAccessException is thrown instead of going on.
                if (numPadClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numPadClick");
                    throw null;
                }
                numPadClick.numbers.clear();
                // setValue notifies active observers at once, so they see 0 and then the free
                // amount. With a free amount of 5000, status ends at 5000; with no balance loaded
                // it ends at 0.
                transferFragment.getViewModel().getMutableStatus().setValue(0L);
                TransferViewModel transferViewModel = transferFragment.getViewModel();
                MutableLiveData<Long> status = transferViewModel.getMutableStatus();
                UserCurrency userCurrency = transferViewModel.getBalanceState().getValue();
                status.setValue(userCurrency != null ? userCurrency.freeAmount : 0L);
                return;
            }
            default: {
                int marker = TransferFragment.marker;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                // The progress flag is set before the coroutine is built, so observers of
                // inProgress see true before any submit work begins.
                transferFragment.getViewModel().getMutableInProgress().setValue(Boolean.TRUE);
                TransferViewModel submittingViewModel = transferFragment.getViewModel();
                long amount = transferFragment.getSelectedAmount();
                long friendId = transferFragment.getArgs().getValue().id;
                // The two callback objects differ only by index, 3 and 2. They go to the polling
                // coroutine along with the amount and the friend id from the navigation args.
                TransferCallbacks primaryCallbacks = new TransferCallbacks(transferFragment, 3);
                TransferCallbacks secondaryCallbacks = new TransferCallbacks(transferFragment, 2);
                TransferPollingCoroutine pollingCoroutine = new TransferPollingCoroutine(submittingViewModel, amount, friendId, primaryCallbacks, secondaryCallbacks);
                // The view model scope ties the coroutine to the view model: it is cancelled when
                // the view model is cleared, not when the view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(submittingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> pollingCoroutine.run(continuation));
                return;
            }
        }
    }
}
