package app.galnenor.sync;

import android.content.Context;

import androidx.recyclerview.widget.h2_2;

import app.binding.PostItemBinding;

import app.obritec.ui2.AddressFormKt;

public final class PhotoViewHolder extends h2_2 {
    public static final int VIEW_TYPE_PHOTO = 0;
    public final PhotoAdapter adapter;
    public final PostItemBinding binding;
    public final Context context;

    public PhotoViewHolder(PhotoAdapter photoAdapter, PostItemBinding postItemBinding) {
        super(postItemBinding.root);
        this.adapter = photoAdapter;
        this.binding = postItemBinding;
        // The root and its context are checked up front so a missing view fails here rather than
        // later during binding.
        AddressFormKt.checkNotNullMessage(postItemBinding.root, "getRoot(...)");
        Context context = postItemBinding.root.getContext();
        AddressFormKt.checkNotNullMessage(context, "getContext(...)");
        // The context comes from the inflated root view and is used to size cells in
        // onBindViewHolder.
        this.context = context;
    }
}
