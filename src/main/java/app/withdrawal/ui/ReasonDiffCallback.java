/*
 * Reasons are enum constants, so two list items count as the same item, and as having the same
 * contents, only when they are the identical constant.
 */
package app.withdrawal.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class ReasonDiffCallback extends DiffUtil.ItemCallback<WithdrawalReason> {
    @Override
    public final boolean areItemsTheSame(WithdrawalReason oldItem, WithdrawalReason newItem) {
        return ((WithdrawalReason) oldItem) == ((WithdrawalReason) newItem);
    }

    @Override
    public final boolean areContentsTheSame(WithdrawalReason oldItem, WithdrawalReason newItem) {
        return ((WithdrawalReason) oldItem) == ((WithdrawalReason) newItem);
    }
}
