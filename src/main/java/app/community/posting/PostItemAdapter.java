/*
 * RecyclerView list adapter that shows post categories as badges. onCreateViewHolder inflates
 * item_post_category into a BadgeBinding wrapped in a PostItemViewHolder. onBindViewHolder sets
 * the badge color, the category name and a click listener for the row. List updates are diffed by
 * PostItemDiffCallback.
 */
package app.community.posting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeBinding;
import app.binding.BaseTextBinding;
import app.community2.PostCategory;
import app.listener.ClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

public final class PostItemAdapter extends ListAdapter<PostCategory, RecyclerView.ViewHolder> {
    public final Function1 itemClickListener;

    public PostItemAdapter(CategoryClickHandler categoryClickHandler) {
        super(new PostItemDiffCallback());
        this.itemClickListener = categoryClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h2_2Var, int position) {
        PostItemViewHolder postItemViewHolder = (PostItemViewHolder) h2_2Var;
        Intrinsics.checkNotNullParameter(postItemViewHolder, "holder");
        Object b = getItem(position);
        Intrinsics.checkNotNull(b, "getItem(...)");
        PostCategory postCategory = (PostCategory) b;
        // The listener is rebuilt on every bind, so a recycled row carries its current category
        // and this adapter rather than an old one.
        postItemViewHolder.itemView.setOnClickListener(new ClickListener(19, postItemViewHolder.adapter, postCategory));
        BadgeBinding badgeBinding = (BadgeBinding) postItemViewHolder.binding;
        // Badge color resource per category.
        int ordinal = postCategory.ordinal();
        // Ordinal 1 gives the chat color, 2 info, 3 review and 4 attendance; ordinal 0 or anything
        // above 4 falls back to the none color.
        Integer num = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? R.color.post_category_none : R.color.post_category_attendance_badge : R.color.post_category_review_badge : R.color.post_category_info_badge : R.color.post_category_chat_badge;
        badgeBinding.valueA = num;
        // The dirty bit is set while holding the binding's own monitor, before the change is
        // notified; setValue below requests the rebind.
        synchronized (badgeBinding) {
            // Holding the binding's monitor keeps the dirty-flag update from racing with other
            // updates of the same binding.
            badgeBinding.mDirtyFlags |= 2L;
        }
        badgeBinding.notifyPropertyChanged(1);
        // The category's name resource is passed to the binding as its value.
        postItemViewHolder.binding.setValue(postCategory.getNameResId());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        BaseTextBinding baseTextBinding = new BadgeBinding(from.inflate(R.layout.item_post_category, viewGroup, false));
        Intrinsics.checkNotNull(baseTextBinding, "inflate(...)");
        return new PostItemViewHolder(this, baseTextBinding);
    }
}
