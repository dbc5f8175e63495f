/*
 * Shows the community tags as chips followed by one trailing add button. getItemViewType maps the
 * position one past the list to type 2, and each CommunityTags to 0 when isOfficial is TRUE and to
 * 1 otherwise. onCreateViewHolder inflates and binds the matching layout by hand, and
 * onBindViewHolder sets the "#" label, the selected or unselected look and the click handling. Tag
 * taps go through TagClickListener to the onTagClick callback, while the add button's icon shows
 * less or more according to viewModel.scrollRestored.
 */
package app.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding2;
import app.binding.SingleTextBinding;

import app.community2.CommunityTags;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClickListener;


import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.util.UtilsKt;
import kr.landebex.solroro.R;

public final class TagAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Set by the owner after construction; while it is null, TagClickListener ignores tag taps.
     */
    public Function1 onTagClick;
    public final TagListener listener;
    public final CommunityViewModel viewModel;
    /**
     * Type 0 is the official chip. These two fields give the other two types, and all three must
     * stay distinct because both create and bind branch on them.
     */
    public final int selectedTagViewType = 1;
    public final int addViewType = 2;

    public TagAdapter(TagListener listener, CommunityViewModel viewModel) {
        super(new TagDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.listener = listener;
        this.viewModel = viewModel;
    }

    /**
     * With an empty list the count is 1, so the add button still shows.
     */
    @Override
    public final int getItemCount() {
        // one extra slot for the "add tag" item at the end
        return this.getCurrentList().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The size check comes before getItem because the last position has no list item. For
        // example, with 3 tags, positions 0 to 2 read tags and position 3 is the add button. A
        // null isOfficial counts as not official.
        return position == this.getCurrentList().size() ? this.addViewType :
                (Intrinsics.areEqual(
                        ((CommunityTags) this.getItem(position)).isOfficial, Boolean.TRUE) ? 0 : this.selectedTagViewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's own type is used rather than recomputed, so each cast matches the holder
        // that onCreateViewHolder made.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == this.selectedTagViewType) {
            SelectedTagViewHolder viewHolder = (SelectedTagViewHolder) holder;
            Object object = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
            CommunityTags currItem = (CommunityTags) object;
            SingleTextBinding itemTagSelectedBinding = viewHolder.binding;
            itemTagSelectedBinding.titleText.setText("#" + currItem.tag);
            boolean isSelected = currItem.choiced;
            TextView txv_tagTitle = itemTagSelectedBinding.titleText;
            // Both states set colour and background because a recycled chip keeps whatever the
            // previous tag left.
            if (isSelected) {
                txv_tagTitle.setTextColor(txv_tagTitle.getContext().getColor(kr.landebex.solroro.R.color.community_tag_selected));
                txv_tagTitle.setBackgroundResource(R.drawable.bg_community_tag_selected);
            } else if (!isSelected) {
                txv_tagTitle.setTextColor(txv_tagTitle.getContext().getColor(kr.landebex.solroro.R.color.community_tag));
                txv_tagTitle.setBackgroundResource(R.drawable.bg_community_tag);
            }

            ConstraintLayout root = itemTagSelectedBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The listener is rebuilt on each bind with the current tag, so a recycled chip never
            // reports the tag it showed before.
            UtilsKt.onItemClickListener(root, new TagClickListener(viewHolder.adapter, currItem, 1));
        } else if (itemViewType == 0) {
            TagViewHolder viewHolder = (TagViewHolder) holder;
            Object object = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
            CommunityTags tag = (CommunityTags) object;
            SingleTextBinding textBinding = viewHolder.binding;
            textBinding.titleText.setText("#" + tag.tag);
            boolean isSelected = tag.choiced;
            TextView titleText = textBinding.titleText;
            if (isSelected) {
                // A selected official chip gets its own colour and background. An unselected one
                // shares the plain tag colour but keeps the official background.
                titleText.setTextColor(titleText.getContext().getColor(kr.landebex.solroro.R.color.community_tag_official_selected));
                titleText.setBackgroundResource(R.drawable.bg_community_tag_official_selected);
            } else if (!isSelected) {
                titleText.setTextColor(titleText.getContext().getColor(kr.landebex.solroro.R.color.community_tag));
                titleText.setBackgroundResource(R.drawable.bg_community_tag_official);
            }

            ConstraintLayout root = textBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            UtilsKt.onItemClickListener(root, new TagClickListener(viewHolder.adapter, tag, 0));
        } else if (itemViewType == this.addViewType) {
            AddTagViewHolder viewHolder = (AddTagViewHolder) holder;
            ItemCardBinding2 addBinding = viewHolder.binding;
            ImageView tagImage = (ImageView) addBinding.swipeView;
            Intrinsics.checkNotNullExpressionValue(tagImage, "ivTag");
            TagAdapter adapter = viewHolder.adapter;
            UtilsKt.onItemClickListener(tagImage, new ClickListener(12, adapter, addBinding));
            // The icon follows scrollRestored only when this row is bound, so a change to the flag
            // shows after the add row is rebound.
            boolean scrollRestored = adapter.viewModel.scrollRestored;
            View icon = addBinding.swipeView;
            if (scrollRestored) {
                ((ImageView) icon).setImageResource(R.drawable.ic_community_tags_less);
            } else {
                ((ImageView) icon).setImageResource(R.drawable.ic_community_tags_more);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The body sits in a try so the checked Exception for an unknown type can leave this
        // method, which declares none, through rethrow.
        try {
            Intrinsics.checkNotNullParameter(parent, "parent");
            if (viewType == this.addViewType) {
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_tag_add, parent, false);
                // missingId is advanced before each lookup so the exception names the first child
                // that is absent.
                int missingId = R.id.tagAddCard;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.tagAddCard);
                if (cardView != null) {
                    missingId = R.id.tagAddIcon;
                    ImageView tagImage = (ImageView) ViewBindings.findChildViewById(view, R.id.tagAddIcon);
                    if (tagImage != null) {
                        ItemCardBinding2 addBinding = new ItemCardBinding2((ConstraintLayout) view, cardView, tagImage);
                        return new AddTagViewHolder(this, addBinding);
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            RecyclerView.ViewHolder output;
            if (viewType == this.selectedTagViewType) {
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_tag_selected, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tagTitle);
                if (titleText == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tagTitle)));
                }
                SingleTextBinding textBinding = new SingleTextBinding((ConstraintLayout) view, titleText, 3);
                output = new SelectedTagViewHolder(this, textBinding);
            } else {
                if (viewType != 0) {
                    // Any type other than 0, 1 or 2 ends here, and the catch below rethrows it
                    // unchanged.
                    throw new Exception("Unknow viewType " + viewType);
                }
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_tag, parent, false);
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tagTitle);
                if (titleText == null) {
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tagTitle)));
                }
                SingleTextBinding textBinding = new SingleTextBinding((ConstraintLayout) view, titleText, 4);
                output = new TagViewHolder(this, textBinding);
            }
            return output;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets Java accept throwing any Throwable here. At run time the
        // original object is thrown as it is, so no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
