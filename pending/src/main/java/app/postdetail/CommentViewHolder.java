package app.postdetail;

import android.content.Context;
import android.view.View;

import app.binding.ItemPostListBinding;
import app.obritec.ui2.AddressFormKt;

/**
 * Holder for top-level rows of CommentDep2Adapter. It keeps the binding and the root view's
 * context, which the adapter uses for strings and drawables during bind.
 */
public final class CommentViewHolder extends androidx.recyclerview.widget.h2_2 {
    public static final int $stable;
    public final CommentDep2Adapter adapter;
    public final ItemPostListBinding binding;
    public final Context context;

    static {
        $stable = 0;
    }

    public CommentViewHolder(CommentDep2Adapter adapter, ItemPostListBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        View root = binding.root;
        this.binding = binding;
        AddressFormKt.checkNotNullMessage(root, "getRoot(...)");
        Context context = root.getContext();
        AddressFormKt.checkNotNullMessage(context, "getContext(...)");
        this.context = context;
    }
}
