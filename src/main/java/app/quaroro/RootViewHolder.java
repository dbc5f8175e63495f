/*
 * Holds one list row's binding together with the row's root layout, its context, a lifecycle
 * coroutine scope and a nested ItemAdapter built from the parent adapter's request manager.
 * collectJob is the only mutable field and is not set in the constructor, so it starts null.
 */
package app.quaroro;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT = 0;

    public final GalnenorAdapter parentListener;
    public final ListItemBinding binding;
    public final ConstraintLayout root;
    public final ItemAdapter adapter;
    public final LifecycleCoroutineScope scope;

    public Job collectJob;
    public final Context context;

    public RootViewHolder(GalnenorAdapter parentListener, ListItemBinding binding, LifecycleCoroutineScope scope) {
        super(binding.layout);
        this.parentListener = parentListener;
        this.binding = binding;
        this.scope = scope;

        Intrinsics.checkNotNullExpressionValue(binding.layout, "getRoot(...)");
        this.root = binding.layout;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // Each row gets its own ItemAdapter and shares only the parent's request manager.
        this.adapter = new ItemAdapter(parentListener.getRequestManager());
    }
}
