/*
 * Row holder that keeps the item binding and the adapter that created it, so bind code can reach
 * the adapter's request manager, time zone and listener.
 */
package app.inquiry2;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.items.InquiryItemBinding;

public final class InquiryViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final InquiryListAdapter adapter;
    public final InquiryItemBinding binding;

    public InquiryViewHolder(InquiryListAdapter this$0, InquiryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = this$0;
        this.binding = binding;
    }
}
