package torrevel;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchBindingBase;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keeps only the binding's root view as the item view. No other reference is held.
     */
    public PlaceholderViewHolder(SwitchBindingBase switchBindingBase) {
        super(switchBindingBase.root);
    }
}
