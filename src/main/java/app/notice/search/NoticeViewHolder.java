/*
 * Row holder for NoticeAdapter that keeps the row's binding and its adapter, so binding can read
 * the adapter's keyword and timeZone.
 */
package app.notice.search;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public final NoticeAdapter adapter;
    public final CardItemBinding2 binding;

    public NoticeViewHolder(NoticeAdapter adapter, CardItemBinding2 binding2) {
        // The binding's root layout becomes the holder's itemView.
        super(binding2.rootLayout);
        this.adapter = adapter;
        this.binding = binding2;
    }
}
