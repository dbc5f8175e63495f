package app.quaroro;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.TextFieldController;
import app.payment.ui.d0_2;

/**
 * One list row with its own ItemAdapter. The adapter is built from the parent's request manager,
 * so thumbnails load through it.
 */
public final class RootViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;

    public final GalnenorAdapter parentListener;
    public final ListItemBinding binding;
    public final ConstraintLayout root;
    public final ItemAdapter adapter;
    public final d0_2 scope;

    /**
     * This is the only non-final field, and the constructor leaves it null.
     */
    public TextFieldController collectJob;
    public final Context context;

    public RootViewHolder(GalnenorAdapter parentListener, ListItemBinding binding, LifecycleCoroutineScopeImpl scope) {
        super(binding.root);
        this.parentListener = parentListener;
        this.binding = binding;
        this.scope = scope;

        // The root and its context must be non-null before the row's adapter is built.
        AddressFormKt.checkNotNullMessage(binding.root, "getRoot(...)");
        this.root = binding.root;
        Context context = root.getContext();
        AddressFormKt.checkNotNullMessage(context, "getContext(...)");
        this.context = context;
        this.adapter = new ItemAdapter(parentListener.requestManager);
    }
}
