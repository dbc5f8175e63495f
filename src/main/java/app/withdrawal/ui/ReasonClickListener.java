/*
 * Handles a click on one reason row: it records the row's position as the adapter's selection,
 * hides the keyboard, works out the reason text and stores it in the fragment's view model, then
 * has the fragment confirm agreement and rebinds every row.
 */
package app.withdrawal.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;


import app.binding.ItemCardBinding2;

import app.common.CommonExtensionsKt;


import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment;

public final class ReasonClickListener implements View.OnClickListener {
    public final ReasonAdapter adapter;
    public final ItemCardBinding2 binding;
    public final WithdrawalReason reason;
    public final int position;

    public ReasonClickListener(ReasonAdapter reasonAdapter, int position, ItemCardBinding2 itemCardBinding2, WithdrawalReason withdrawalReason) {
        this.adapter = reasonAdapter;
        this.position = position;
        this.binding = itemCardBinding2;
        this.reason = withdrawalReason;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReasonAdapter reasonAdapter = this.adapter;
        ItemCardBinding2 itemCardBinding2 = this.binding;
        WithdrawalReason withdrawalReason = this.reason;
        reasonAdapter.selectedIndex = this.position;
        AppCompatEditText appCompatEditText = (AppCompatEditText) itemCardBinding2.cardView;
        // The keyboard is hidden first for every reason; the TYPE5 branch shows it again
        // afterward.
        UiExtensionsKt.hideKeyboard(appCompatEditText);
        String string;
        // REASON_CASES holds 1 for TYPE5 and 0 for every other reason, so only TYPE5 reaches case
        // 1.
        switch (ReasonSwitchMap.REASON_CASES[withdrawalReason.ordinal()]) {
            case 1:
                // Posting defers showing the keyboard until after this click is handled, so it
                // follows the hide above.
                appCompatEditText.post(() -> UiExtensionsKt.showKeyboard(appCompatEditText));
                // For TYPE5 the reason is whatever text has been typed so far, possibly empty.
                string = reasonAdapter.reason;
                break;
            default:
                // Every other reason uses its label string as the reason text.
                string = itemCardBinding2.getRootLayout().getContext().getString(CommonExtensionsKt.getReasonTextRes(withdrawalReason));
                break;
        }
        WithdrawalFragment withdrawalFragment = (WithdrawalFragment) reasonAdapter.listener;
        ((WithdrawalViewModel) withdrawalFragment.getViewModel()).reason = string;
        withdrawalFragment.confirmAgreement();
        // A full rebind clears the previously checked box and updates each field's visibility and
        // watcher.
        reasonAdapter.notifyDataSetChanged();
    }
}
