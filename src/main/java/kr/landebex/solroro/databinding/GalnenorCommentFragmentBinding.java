/*
 * Serves two fragments from one layout by giving some views two field names: bind casts the root
 * to LinearLayout and the private constructor looks each view up once, then points the second name
 * at the same object. The nested Toolbar does the same for its back button and title, searching
 * only inside the included toolbar view.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/galnenor_comment_fragment (GalnenorCommentFragment, GalnenorReplyFragment): toolbar, list, empty state, input. */
public final class GalnenorCommentFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout card;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView replies;
    public final ComposeView composeView;
    public final FrameLayout editBlock;
    public final EditText etComment;
    // GalnenorReplyFragment's names for the same views, and its reply-target row
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvReply;
    public final TextView tvReplyTarget;
    public final ImageView btnCloseReply;

    private GalnenorCommentFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The layout needs includedToolbar, since Toolbar searches inside it at once.
        this.toolbar = new Toolbar(rootView.findViewById(R.id.includedToolbar));
        this.card = rootView.findViewById(R.id.card);
        this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
        this.replies = rootView.findViewById(R.id.replies);
        this.composeView = rootView.findViewById(R.id.composeView);
        this.editBlock = rootView.findViewById(R.id.editBlock);
        this.etComment = rootView.findViewById(R.id.etComment);
        // These copy references, not views: swipeRefresh is refreshLayout and rvReply is replies,
        // so a change through one name shows through the other.
        this.swipeRefresh = refreshLayout;
        this.rvReply = replies;
        // findViewById returns null when the layout has no such id, so these two are null if the
        // layout lacks them.
        this.tvReplyTarget = rootView.findViewById(R.id.tvReplyTarget);
        this.btnCloseReply = rootView.findViewById(R.id.btnCloseReply);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GalnenorCommentFragmentBinding bind(View view) {
        return new GalnenorCommentFragmentBinding((LinearLayout) view);
    }

    /** The included layout/toolbar: back button and title. */
    public static final class Toolbar {
        public final View root;
        public final ImageButton secondView;
        public final TextView titleText;
        public final ImageButton ivBack;
        public final TextView tvTitle;

        Toolbar(View root) {
            this.root = root;
            this.secondView = root.findViewById(R.id.btnBack);
            this.titleText = root.findViewById(R.id.tvTitle);
            // ivBack is the same button as secondView (id btnBack), and tvTitle the same view as
            // titleText.
            this.ivBack = secondView;
            this.tvTitle = titleText;
        }
    }
}
