package app.withdrawal.ui;

import app.ui.compose.ItemDiffCallbackBase;

public final class ReasonDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Reasons are enum constants, so identity serves as both item and content equality.
        return ((WithdrawalReason) oldItem) == ((WithdrawalReason) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((WithdrawalReason) oldItem) == ((WithdrawalReason) newItem);
    }
}
