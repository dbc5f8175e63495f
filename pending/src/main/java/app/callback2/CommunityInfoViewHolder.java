package app.callback2;

import androidx.recyclerview.widget.h2_2;

import app.binding.SingleTextBinding;

/**
 * Keeps the single-text binding so that binding a row needs no view lookup.
 */
public final class CommunityInfoViewHolder extends h2_2 {

    public final SingleTextBinding binding;

    public CommunityInfoViewHolder(SingleTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
