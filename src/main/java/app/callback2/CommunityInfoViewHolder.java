/*
 * Keeps the SingleTextBinding of one tag row so the adapter can set its text, and uses the
 * binding's root as the row view.
 */
package app.callback2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

public final class CommunityInfoViewHolder extends RecyclerView.ViewHolder {

    public final SingleTextBinding binding;

    public CommunityInfoViewHolder(SingleTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
