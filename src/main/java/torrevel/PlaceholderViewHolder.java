/*
 * Wraps a given root view as a RecyclerView row that holds no binding or state of its own.
 */
package torrevel;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View root) {
        super(root);
    }
}
