/*
 * List adapter for the menu. onCreateViewHolder inflates a row and looks up its four required
 * child views, and onBindViewHolder fills one row from its MenuItem2. Each row gets a title chosen
 * by the item's ordinal, plus either an arrow or the version text. The divider is hidden on the
 * last row, and top or bottom edge styling is applied to the first and last rows. Clicks go
 * through MenuClickListener to the fragment passed in, which also serves as the listener.
 */
package app.mypage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.IncludeSearchBarBinding;

import kr.landebex.solroro.extension.ui.EdgePosition;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import kr.landebex.solroro.feature.mypage.MyPageFragment;

import app.obritec.ui2.AddressFormKt;

import app.ui4.CommentUiKt;

import app.header.ItemHeaderBinding;

import app.viewutil.ViewFinder;

public final class MyPageMenuAdapter extends s0_2 {

    /**
     * Typed as MenuItemListener, but MenuClickListener casts it to MyPageFragment, so it must
     * remain that type.
     */
    public final MenuItemListener listener;
    /**
     * Fixed at construction and shown only on the Version row.
     */
    public final String version;

    public MyPageMenuAdapter(MyPageFragment myPageFragment) {
        // Rows are diffed by MenuDiffCallback, which compares them by identity.
        super(new MenuDiffCallback());
        AddressFormKt.checkParameterNotNull(myPageFragment, "onMyPageMenuClickListener");
        this.listener = myPageFragment;
        this.version = "1.2.2";
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void onBindViewHolder(h2_2 holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        AddressFormKt.checkParameterNotNull(menuViewHolder, "holder");
        Object item = b(position);
        AddressFormKt.checkNotNullMessage(item, "getItem(...)");
        MenuItem2 menuItem = (MenuItem2) item;
        menuViewHolder.itemView.setOnClickListener(new MenuClickListener(menuViewHolder.adapter, menuItem, 0));
        boolean isVersion = menuItem == MenuItem2.Version;
        // Compares position + 1 with the size of adapter.i.f. In a list of 6 rows, position 5
        // gives true.
        boolean isLast = menuViewHolder.adapter.i.f.size() == position + 1;
        // Replaces the listener set just above, because a View keeps only one click listener. Both
        // ids navigate to the same item.
        menuViewHolder.itemView.setOnClickListener(new MenuClickListener(menuViewHolder.adapter, menuItem, 1));
        IncludeSearchBarBinding includeSearchBarBinding = menuViewHolder.binding;
        TextView textView = includeSearchBarBinding.titleText;
        Context context = includeSearchBarBinding.rootLayout.getContext();
        int ordinal = menuItem.ordinal();
        // Title string resource chosen by ordinal. Ordinal 0 keeps this value, 1 keeps the value
        // set next, 2 to 5 each pick their own, and any other ordinal throws.
        int titleRes = 2132018179;
        if (ordinal != 0) {
            titleRes = 2132018135;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    titleRes = 2132017848;
                } else if (ordinal == 3) {
                    titleRes = 2132018920;
                } else if (ordinal == 4) {
                    titleRes = 2132017903;
                } else if (ordinal == 5) {
                    titleRes = 2132019118;
                } else {
                    // Thrown for any ordinal beyond 5, so a new MenuItem2 value needs its own
                    // branch here.
                    throw new androidx.fragment.app.y_2(0);
                }
            }
        }
        textView.setText(context.getString(titleRes));
        ImageView imageView = (ImageView) includeSearchBarBinding.secondView;
        AddressFormKt.checkNotNullMessage(imageView, "ivArrow");
        // 0 and 8 are View.VISIBLE and View.GONE. The arrow shows on every row except Version, and
        // the version text shows only on Version.
        imageView.setVisibility(!isVersion ? 0 : 8);
        TextView textView2 = (TextView) includeSearchBarBinding.thirdView;
        textView2.setText(menuViewHolder.adapter.version);
        textView2.setVisibility(isVersion ? 0 : 8);
        View divider = ((ItemHeaderBinding) includeSearchBarBinding.extraView).getRoot();
        AddressFormKt.checkNotNullMessage(divider, "getRoot(...)");
        // The divider shows on every row except the last.
        divider.setVisibility(!isLast ? 0 : 8);
        // Uses getBindingAdapterPosition instead of the position argument. In a one-row list, both
        // this check and the next one match, so the row gets both TOP and BOTTOM edges.
        if (menuViewHolder.getBindingAdapterPosition() == 0) {
            View view = menuViewHolder.itemView;
            AddressFormKt.checkNotNullMessage(view, "itemView");
            UiExtensionsKt.applyEdges(view, CommentUiKt.setOfSingle(EdgePosition.TOP));
        }
        if (menuViewHolder.getBindingAdapterPosition() == menuViewHolder.adapter.i.f.size() - 1) {
            View view2 = menuViewHolder.itemView;
            AddressFormKt.checkNotNullMessage(view2, "itemView");
            UiExtensionsKt.applyEdges(view2, CommentUiKt.setOfSingle(EdgePosition.BOTTOM));
        }
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        View view = com.google.android.gms.measurement.internal.a_2.c(viewGroup, 2131558655, viewGroup, false);
        // Always holds the id being looked up, so the exception names the first required child
        // that is not found.
        int missingId = 2131362543;
        View headerView = ViewFinder.findChildViewById(2131362543, view);
        if (headerView != null) {
            ItemHeaderBinding header = ItemHeaderBinding.bind(headerView);
            missingId = 2131362789;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362789, view);
            if (imageView != null) {
                missingId = 2131364057;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131364057, view);
                if (textView != null) {
                    missingId = 2131364061;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364061, view);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The found views are wrapped in one binding rooted at the row's
                        // ConstraintLayout. onBindViewHolder later reads the header as the divider
                        // and the image as the arrow.
                        return new MenuViewHolder(this, new IncludeSearchBarBinding(constraintLayout, header, imageView, textView, textView2, 3));
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
