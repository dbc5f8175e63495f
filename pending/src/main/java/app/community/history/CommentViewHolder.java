/*
 * Holds one comment row: the adapter that created it, the row's view binding, and the row's
 * context, which onBindViewHolder uses for time text and drawables.
 */
package app.community.history;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.h2_2;

import app.binding.CheckboxCardBinding;
import app.obritec.ui2.AddressFormKt;

public final class CommentViewHolder extends h2_2 {

    public final CommunityCommentsAdapter adapter;

    public final CheckboxCardBinding binding;

    public final Context context;
    public static final int TYPE_ITEM = 0;

    public CommentViewHolder(CommunityCommentsAdapter adapter, CheckboxCardBinding checkboxCardBinding) {
        super(checkboxCardBinding.rootView);
        this.adapter = adapter;
        this.binding = checkboxCardBinding;

        View rootView = binding.rootView;
        AddressFormKt.checkNotNullMessage(rootView, "getRoot(...)");

        // Read once here; the null check throws if the root view has no context.
        Context c = rootView.getContext();
        AddressFormKt.checkNotNullMessage(c, "getContext(...)");

        this.context = c;
    }
}
