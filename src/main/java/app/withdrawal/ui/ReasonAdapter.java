/*
 * Lists withdrawal reasons as single-choice check boxes, each paired with a text field that is
 * visible only for TYPE5. It tracks the selected position, which ReasonClickListener sets before
 * calling notifyDataSetChanged to rebind every row. As a TextWatcher it copies typed text into
 * both its own reason and the view model's reason.
 */
package app.withdrawal.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding2;

import app.common.CommonExtensionsKt;


import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment;

import android.view.LayoutInflater;

import app.view.ViewFinder;
import kr.landebex.solroro.R;

public final class ReasonAdapter extends ListAdapter<WithdrawalReason, ReasonViewHolder> implements TextWatcher {
    public final AgreementCallback listener;
    /**
     * Last typed free text; it starts empty and is written back into the row's field on every
     * bind.
     */
    public String reason;
    /**
     * -1 means no selection, so no check box is checked until a row is clicked.
     */
    public int selectedIndex;
    public final WithdrawalViewModel viewModel;

    public ReasonAdapter(WithdrawalFragment withdrawalFragment, WithdrawalViewModel withdrawalViewModel) {
        super(new ReasonDiffCallback());
        this.listener = withdrawalFragment;
        this.viewModel = withdrawalViewModel;
        this.selectedIndex = -1;
        this.reason = "";
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String valueOf = String.valueOf(editable);
        this.reason = valueOf;
        // The view model gets the same text, so a withdrawal reason typed by the user is not lost
        // when rows rebind.
        this.viewModel.reason = valueOf;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder reasonViewHolder, int position) {
        Object item = getItem(position);
        WithdrawalReason withdrawalReason = (WithdrawalReason) item;
        // Only the TYPE5 row shows the text field.
        boolean showReasonInput = withdrawalReason == WithdrawalReason.TYPE5;
        ItemCardBinding2 binding = reasonViewHolder.binding;
        ((AppCompatCheckBox) binding.swipeView).setChecked(this.selectedIndex == position);
        ((AppCompatCheckBox) binding.swipeView).setOnClickListener(new ReasonClickListener(this, position, binding, withdrawalReason));
        ((AppCompatCheckBox) binding.swipeView).setText(binding.getRootLayout().getContext().getString(CommonExtensionsKt.getReasonTextRes(withdrawalReason)));
        AppCompatEditText appCompatEditText = (AppCompatEditText) binding.cardView;
        appCompatEditText.setVisibility(showReasonInput ? View.VISIBLE : View.GONE);
        // The watcher is attached only while the selected position is 4; removing it first keeps a
        // recycled view from holding two registrations of this adapter.
        if (this.selectedIndex == 4) {
            appCompatEditText.removeTextChangedListener(this);
            appCompatEditText.addTextChangedListener(this);
        } else {
            // On every other row the watcher is detached, so setting that row's text does not
            // overwrite reason.
            appCompatEditText.removeTextChangedListener(this);
        }
        // This runs after the watcher choice, so on the attached row it fires afterTextChanged
        // with the same text it already holds.
        appCompatEditText.setText(this.reason);
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = R.layout.item_withdrawal_reason;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        // missingId tracks which lookup failed for the error message: it starts as the check box
        // id and moves to the text field id once the check box is found.
        int missingId = R.id.cbReason;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.INSTANCE.findChildViewById(R.id.cbReason, view);
        if (appCompatCheckBox != null) {
            missingId = R.id.textInput;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.INSTANCE.findChildViewById(R.id.textInput, view);
            if (appCompatEditText != null) {
                ItemCardBinding2 itemCardBinding2 = new ItemCardBinding2((ConstraintLayout) view, appCompatCheckBox, appCompatEditText, 4);
                return new ReasonViewHolder(this, itemCardBinding2);
            }
        }
        // For example, a layout with the check box but no textInput gives a message naming
        // textInput.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
