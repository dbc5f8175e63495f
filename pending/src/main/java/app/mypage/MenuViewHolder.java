/*
 * Row holder that pairs one inflated menu row binding with its adapter. The binding's root layout
 * becomes the itemView, and the adapter reference lets binding read the list size and the version
 * text.
 */
package app.mypage;

import androidx.recyclerview.widget.h2_2;

import app.binding.IncludeSearchBarBinding;

public final class MenuViewHolder extends h2_2 {

    public final MyPageMenuAdapter adapter;
    public final IncludeSearchBarBinding binding;

    public MenuViewHolder(MyPageMenuAdapter myPageMenuAdapter, IncludeSearchBarBinding includeSearchBarBinding) {
        super(includeSearchBarBinding.rootLayout);
        this.binding = includeSearchBarBinding;
        this.adapter = myPageMenuAdapter;
    }
}
