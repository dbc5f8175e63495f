package app.transfer;

import android.view.View;

import androidx.lifecycle.v0_2;

import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment;
import kr.landebex.solroro.util.numpad.NumPadClick;
import app.model2.Friend;
import app.model2.UserCurrency;
import scopes.ScopeUtils;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

/**
 * One listener class serves several buttons, and index picks the action. 0 goes back, 1 to 3 add
 * 100, 1000 or 10000, 4 resets, and any other value submits.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final int index;
    public final TransferFragment fragment;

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
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                transferFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            }
            case 1: {
                int marker = TransferFragment.marker;
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                transferFragment.addAmount(100L);
                return;
            }
            case 2: {
                int marker = TransferFragment.marker;
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                transferFragment.addAmount(1000L);
                return;
            }
            case 3: {
                int marker = TransferFragment.marker;
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                transferFragment.addAmount(10000L);
                return;
            }
            case 4: {
                int marker = TransferFragment.marker;
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                NumPadClick numPadClick = transferFragment.numPadClick;
                // numPadClick is assigned after construction. A reset click before that throws
                // instead of continuing.
                if (numPadClick == null) {
                    AddressFormKt.throwUninitialized("numPadClick");
                    throw null;
                }
                // Reset clears the typed digits and sets status to 0. It then sets status to the
                // free amount of the loaded balance, or 0 when no balance has arrived yet.
                numPadClick.numbers.clear();
                ((TransferViewModel) transferFragment.getViewModel()).mutableStatus.k(0L);
                TransferViewModel transferViewModel = (TransferViewModel) transferFragment.getViewModel();
                v0_2 status = transferViewModel.mutableStatus;
                UserCurrency userCurrency = (UserCurrency) transferViewModel.balanceState.getValue();
                status.l(userCurrency != null ? userCurrency.freeAmount : 0L);
                return;
            }
            default: {
                int marker = TransferFragment.marker;
                AddressFormKt.checkParameterNotNull(transferFragment, "this$0");
                ((TransferViewModel) transferFragment.getViewModel()).mutableInProgress.l(Boolean.TRUE);
                TransferViewModel submittingViewModel = (TransferViewModel) transferFragment.getViewModel();
                long amount = transferFragment.selectedAmount;
                // The recipient is the id of the Friend held in the fragment's args.
                long friendId = ((Friend) transferFragment.args.getValue()).id;
                // The two callback objects differ only by their selector, 3 and 2.
                TransferCallbacks primaryCallbacks = new TransferCallbacks(transferFragment, 3);
                TransferCallbacks secondaryCallbacks = new TransferCallbacks(transferFragment, 2);
                TransferPollingCoroutine pollingCoroutine = new TransferPollingCoroutine(submittingViewModel, amount, friendId, primaryCallbacks, secondaryCallbacks, null);
                CoroutineLauncher.launch(ScopeUtils.viewModelScopeOf(submittingViewModel), null, 0, pollingCoroutine, 3);
                return;
            }
        }
    }
}
