/*
 * Declares the view references and bound objects for the community activation screen as a
 * data-binding base class, and inflates its layout into the concrete
 * CommunityActivationScreenBinding. The constructor receives each child view already looked up and
 * only stores it; the subclass supplies setViewModel and the rebinding logic. actionHandler and
 * viewModel are public mutable fields that the subclass reads when it rebinds or handles a click.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.community.CommunityViewModel;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;

public abstract class CommunityActivationBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CommunityViewModel actionHandler;
    public final ExtendedFloatingActionButton fab;
    public final ConstraintLayout loadingState;
    public final ConstraintLayout errorState;
    public final RecyclerView postList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout emptyState;
    public final ImageView shareButton;
    public final ComposeView composeHost;
    public final ImageView moreButton;
    public final ImageView closeButton;

    public CommunityActivationViewModel viewModel;

    public CommunityActivationBinding(Object obj, View view, ExtendedFloatingActionButton fab, ImageView closeButton, ImageView shareButton, ImageView moreButton, ConstraintLayout emptyState, ComposeView composeHost, ConstraintLayout loadingState, ConstraintLayout errorState, RecyclerView postList, SwipeRefreshLayout refreshLayout) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks; one slot is reserved here, which the subclass uses for the view model's
        // activated state flow.
        super(obj, view, 1);
        this.fab = fab;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.emptyState = emptyState;
        this.composeHost = composeHost;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.postList = postList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(CommunityActivationViewModel communityActivationViewModel);

    static {
        DEFAULT_FLAGS = 0;
    }

    public static CommunityActivationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation always passes false for attachment; when attachToRoot is true the view is
        // added to root afterwards, so root must not be null in that case or addView throws.
        View view = inflater.inflate(kr.landebex.solroro.R.layout.community_fragment, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CommunityActivationScreenBinding(view);
    }
}
