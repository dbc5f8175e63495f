package app.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.CardItemBinding;

import com.bumptech.glide.p_2;

import app.obritec.ui2.j0_2;

import pe.ItemHeaderBinding;

/**
 * A selectedPosition of -1 means no row is selected, so no row shows its check image.
 */
public final class BottomSheetAdapter extends s0_2 {
    public final p_2 requestManager;
    public final BottomSheetItemClickListener clickListener;
    public int selectedPosition;

    /**
     * The click handler casts clickListener to FilterDialogFragment, so the listener must be one.
     */
    public BottomSheetAdapter(p_2 requestManager, FilterDialogFragment clickListener) {
        super(new ItemDiffCallback());
        this.requestManager = requestManager;
        this.clickListener = clickListener;

        j0_2.W(clickListener, "bottomSheetItemClickListener");
        selectedPosition = -1;
    }


    @Override public final void onBindViewHolder(h2_2 holder, int i) {
        ItemViewHolder holder1 = (ItemViewHolder)holder;
        j0_2.W(holder1, "holder");
        Object item = b(i); // Get data item at the specified position
        j0_2.V(item, "getItem(...)");
        BottomSheetItem object = (BottomSheetItem) item;
        BottomSheetAdapter adapter = holder1.adapter;
        // Only the row at selectedPosition shows the check image (0 is VISIBLE, 8 is GONE).
        boolean uploadFlag = i == adapter.selectedPosition;
        // The last row hides the root of its content binding.
        boolean lastItem = i == adapter.i.f.size() - 1;
        // A new handler is made on each bind, so the position it records always matches the
        // current bind.
        holder1.itemView.setOnClickListener(new ClickHandler(adapter, object, i, 0));

        // 数据绑定
        CardItemBinding itemBinding = holder1.binding;
        itemBinding.title.setText(object.title);
        ImageView image = (ImageView) itemBinding.image;
        j0_2.V(image, "ivvChcked");
        image.setVisibility(uploadFlag ? 0 : 0x8);

        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) itemBinding.content;
        View root = itemHeaderBinding.getRoot();
        j0_2.V(root, "getRoot(...)");
        root.setVisibility(!lastItem ? 0 : 8);

        LinearLayout linearLayout = (LinearLayout) itemBinding.subtitle;
        j0_2.V(linearLayout, "llThumb");

        Integer drawableId = object.drawableId;
        // Without a drawable the thumbnail row is hidden and no image request is made.
        if (drawableId == null) {
            linearLayout.setVisibility(8);
        } else {
            linearLayout.setVisibility(0);
            adapter.requestManager
                    .k(drawableId.intValue())
                    .E(itemBinding.icon);
        }
    }


    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        j0_2.W(parent, "parent");
        // Inflate the card item and look up its child views
        View view = com.google.android.gms.measurement.internal.a_2.c(parent, 2131558597, parent, false);
        // id of the child view reported when it is missing
        int missingId = 2131362084;
        View dividerView = xt.a_2.V(2131362084, view);
        if (dividerView != null) {
            ItemHeaderBinding divider = ItemHeaderBinding.bind(dividerView);
            missingId = 2131362871;
            ImageView thumbnail = (ImageView) xt.a_2.V(2131362871, view);
            if (thumbnail != null) {
                missingId = 2131362882;
                ImageView checkMark = (ImageView) xt.a_2.V(2131362882, view);
                if (checkMark != null) {
                    missingId = 2131362953;
                    LinearLayout thumbLayout = (LinearLayout) xt.a_2.V(2131362953, view);
                    if (thumbLayout != null) {
                        missingId = 2131364057;
                        TextView titleView = (TextView) xt.a_2.V(2131364057, view);
                        if (titleView != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            CardItemBinding _binding = new CardItemBinding(rootLayout, divider, thumbnail, checkMark, thumbLayout, titleView);

                            // Return the ItemViewHolder bound to the card item
                            return new ItemViewHolder(this, _binding);
                        }
                    }
                }
            }
        }
        // Reached whenever any required child view is absent from the inflated layout. The view
        // type plays no part.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
