package app.community.posting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.BadgeBinding;
import app.binding.BaseTextBinding;
import app.community2.PostCategory;
import app.obritec.ui2.AddressFormKt;
import app.listener.ClickListener;
import app.ui.AddressFormScreenKt;
import ug.Function1;

/**
 * List adapter for PostCategory items. Diffing uses PostItemDiffCallback.
 */
public final class PostItemAdapter extends s0_2 {
    public final Function1 itemClickListener;

    public PostItemAdapter(CategoryClickHandler categoryClickHandler) {
        super(new PostItemDiffCallback());
        this.itemClickListener = categoryClickHandler;
    }

    @Override
    public final void onBindViewHolder(h2_2 h2_2Var, int i) {
        PostItemViewHolder postItemViewHolder = (PostItemViewHolder) h2_2Var;
        AddressFormKt.checkParameterNotNull(postItemViewHolder, "holder");
        Object b = b(i);
        AddressFormKt.checkNotNullMessage(b, "getItem(...)");
        PostCategory postCategory = (PostCategory) b;
        // The listener is rebuilt on every bind, so a recycled view reports the category it now
        // shows.
        postItemViewHolder.itemView.setOnClickListener(new ClickListener(19, postItemViewHolder.adapter, postCategory));
        BadgeBinding badgeBinding = (BadgeBinding) postItemViewHolder.binding;
        // Badge color resource per category.
        int ordinal = postCategory.ordinal();
        // Ordinals 1 to 4 get their own color resource. Ordinal 0 and any later ordinal use the
        // last fallback value.
        Integer num = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 2131099748 : 2131099777 : 2131099768 : 2131099761 : 2131099791;
        badgeBinding.colorRes = num;
        // The dirty bit is set while holding the binding's own monitor, before c and p run.
        synchronized (badgeBinding) {
            badgeBinding.dirtyFlags |= 2L;
        }
        badgeBinding.c(1);
        badgeBinding.p();
        postItemViewHolder.binding.setValue(AddressFormScreenKt.getNameResId(postCategory));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.e_2.a;
        // Inflated without attaching to the parent. The RecyclerView attaches the view itself.
        BaseTextBinding baseTextBinding = (BaseTextBinding) androidx.databinding.n_2.j(from, 2131558667, viewGroup, false, null);
        AddressFormKt.checkNotNullMessage(baseTextBinding, "inflate(...)");
        return new PostItemViewHolder(this, baseTextBinding);
    }
}
