/*
 * Wraps an already inflated comment screen: bind casts the root to LinearLayout and the private
 * constructor looks up each child once by id, storing it in a final field. The nested Toolbar does
 * its lookups inside the included toolbar view rather than in the whole tree, so its ids only need
 * to be found there.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/community_comment_fragment (CommunityCommentFragment): toolbar, count, list, input and send. */
public final class CommunityCommentFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout constraintLayout3;
    public final TextView tvCommentHeight;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ComposeView composeView;
    public final FrameLayout editBlock;
    public final EditText etComment;
    public final CardView cvSend;

    private CommunityCommentFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The layout needs a view with id includedToolbar; Toolbar reads from it at once, so a
        // missing one fails here when bind runs.
        this.toolbar = new Toolbar(rootView.findViewById(R.id.includedToolbar));
        // findViewById returns null for an id the layout lacks, so these fields can be null.
        this.constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
        this.tvCommentHeight = rootView.findViewById(R.id.tvCommentHeight);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.composeView = rootView.findViewById(R.id.composeView);
        this.editBlock = rootView.findViewById(R.id.editBlock);
        this.etComment = rootView.findViewById(R.id.etComment);
        this.cvSend = rootView.findViewById(R.id.cvSend);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if the view passed in is not a LinearLayout.
     */
    public static CommunityCommentFragmentBinding bind(View view) {
        return new CommunityCommentFragmentBinding((LinearLayout) view);
    }

    /** The included layout/toolbar: back button and title. */
    public static final class Toolbar {
        public final ImageButton ivBack;
        public final TextView tvTitle;

        Toolbar(View root) {
            // ivBack holds the view whose id is btnBack.
            this.ivBack = root.findViewById(R.id.btnBack);
            this.tvTitle = root.findViewById(R.id.tvTitle);
        }
    }
}
