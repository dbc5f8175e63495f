/*
 * Shows BottomSheetItem rows in a RecyclerView and marks one selected row with a check image.
 * ListAdapter diffs new lists through ItemDiffCallback. onCreateViewHolder inflates
 * item_bottom_sheet into a CardItemBinding held by an ItemViewHolder. onBindViewHolder fills each
 * row and attaches a ClickHandler. A click reports the item to the FilterDialogFragment, records
 * the row in selectedPosition and redraws the list.
 */
package app.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardItemBinding;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemHeaderBinding;
import kr.landebex.solroro.R;

public final class BottomSheetAdapter extends ListAdapter {
    public final RequestManager requestManager;
    public final BottomSheetItemClickListener clickListener;
    /**
     * Index of the selected row; it stays -1 until a click sets it, so no row shows the check
     * image at first.
     */
    public int selectedPosition;

    public BottomSheetAdapter(RequestManager requestManager, FilterDialogFragment clickListener) {
        super(new ItemDiffCallback());
        this.requestManager = requestManager;
        this.clickListener = clickListener;

        // A null listener throws here, so the casts in ClickHandler never receive null.
        Intrinsics.checkNotNullParameter(clickListener, "bottomSheetItemClickListener");
        selectedPosition = -1;
    }


    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder holder1 = (ItemViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        Object item = getItem(i); // Get data item at the specified position
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        BottomSheetItem object = (BottomSheetItem) item;
        // The holder keeps the adapter that created it, so selectedPosition and requestManager are
        // read from that adapter.
        BottomSheetAdapter adapter = holder1.adapter;
        // Only the row at selectedPosition shows the check image.
        boolean uploadFlag = i == adapter.selectedPosition;
        // The divider is hidden only on the last row; for example, with 4 items, positions 0 to 2
        // show it and position 3 does not.
        boolean lastItem = i == adapter.getCurrentList().size() - 1;
        // The handler captures i as bound now, so it must be rebuilt on each bind;
        // notifyDataSetChanged after a click rebinds every row.
        holder1.itemView.setOnClickListener(new ClickHandler(adapter, object, i, 0));

        // 数据绑定
        CardItemBinding itemBinding = holder1.binding;
        itemBinding.title.setText(object.title);
        ImageView image = (ImageView) itemBinding.image;
        Intrinsics.checkNotNullExpressionValue(image, "ivvChcked");
        image.setVisibility(uploadFlag ? View.VISIBLE : View.GONE);

        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) itemBinding.content;
        View root = itemHeaderBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(!lastItem ? View.VISIBLE : View.GONE);

        LinearLayout linearLayout = (LinearLayout) itemBinding.subtitle;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llThumb");

        Integer drawableId = object.drawableId;
        // Without a drawable, the thumbnail container is hidden and no Glide request starts.
        if (drawableId == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            adapter.requestManager
                    .load(drawableId)
                    .into(itemBinding.icon);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflate the card item and look up its child views
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet, parent, false);
        // id of the child view reported when it is missing
        int missingId = R.id.newsHeader;
        // Each lookup runs only if the one before it succeeded, and missingId is advanced just
        // before each lookup. On failure, missingId therefore names the first child view not
        // found.
        View dividerView = ViewBindings.findChildViewById(view, R.id.newsHeader);
        if (dividerView != null) {
            ItemHeaderBinding divider = ItemHeaderBinding.bind(dividerView);
            missingId = R.id.iv_thumb;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
            if (thumbnail != null) {
                missingId = R.id.bottomSheetCheck;
                ImageView checkMark = (ImageView) ViewBindings.findChildViewById(view, R.id.bottomSheetCheck);
                if (checkMark != null) {
                    missingId = R.id.bottomSheetThumb;
                    LinearLayout thumbLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomSheetThumb);
                    if (thumbLayout != null) {
                        missingId = R.id.secondaryText;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                        if (titleView != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            CardItemBinding _binding = new CardItemBinding(rootLayout, divider, thumbnail, checkMark, thumbLayout, titleView);

                            // Return the ItemViewHolder bound to the card item
                            return new ItemViewHolder(this, _binding);
                        }
                    }
                }
            }
        }
        // Reached when any child is missing; the message gives that id's resource name, and the
        // method throws instead of returning a holder.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
