/*
 * Abstract data binding base for a list screen. It keeps a search bar include, a title, two
 * images, a list, a pull-to-refresh layout and a frame in final fields, each set once from the
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final IncludeSearchBarBinding toolbarBinding;
    public final TextView titleText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView listRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout frameLayout;

    public ListBaseBinding(Object component, View root, IncludeSearchBarBinding toolbar, TextView titleText, ImageView firstImage, ImageView secondImage, RecyclerView listRecycler, SwipeRefreshLayout refreshLayout, FrameLayout frameLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, so no
        // field-change callbacks arise for this binding.
        super(component, root, 0);
        this.toolbarBinding = toolbar;
        this.titleText = titleText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.listRecycler = listRecycler;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
    }
}
