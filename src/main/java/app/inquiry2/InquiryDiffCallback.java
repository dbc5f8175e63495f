/*
 * DiffUtil callback for Inquiry lists: rows are matched by their id, and a matched row is redrawn
 * only when the old and new items are not equal.
 */
package app.inquiry2;

import java.util.Objects;

import app.model2.Inquiry;
import androidx.recyclerview.widget.DiffUtil;

public final class InquiryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Inquiry oldItem = (Inquiry) obj;
        Inquiry newItem = (Inquiry) obj2;
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Inquiry oldItem = (Inquiry) obj;
        Inquiry newItem = (Inquiry) obj2;
        return oldItem.id == newItem.id;
    }
}
