/*
 * Holds one inflated member row: its view binding, the adapter that made it (whose glide, time
 * zone, role and search text onBindViewHolder reads), and the row's Context, taken once from the
 * binding root.
 */
package app.community.member;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MemberItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MemberViewHolder extends RecyclerView.ViewHolder {

    public final MemberAdapter adapter;
    public final MemberItemBinding binding;
    /**
     * Same Context as the row's root view.
     */
    public final Context context;

    public MemberViewHolder(MemberAdapter adapter, MemberItemBinding binding2) {
        super(binding2.getRoot());
        this.adapter = adapter;
        this.binding = binding2;
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Context context2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.context = context2;
    }

}
