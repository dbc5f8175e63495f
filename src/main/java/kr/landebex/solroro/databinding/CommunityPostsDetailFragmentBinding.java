/*
 * Wraps an inflated post detail screen: bind casts its root to LinearLayout and the private
 * constructor fetches each child once by id into a final field. The app bar is a nested AppBarBack
 * whose lookups run only inside the appBarBack view, so its ids are resolved there and not across
 * the whole screen.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/community_posts_detail_fragment (CommunityPostsDetailFragment): its app bar, the post and comment list, the like button and the comment field. */
public final class CommunityPostsDetailFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View systemPadding;
    public final AppBarBack appBarBack;
    public final View btnWriterCommentWrite;
    public final SwipeRefreshLayout refresher;
    public final RecyclerView list;
    public final ImageView ivLike;
    public final EditText etComment;

    private CommunityPostsDetailFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.systemPadding = rootView.findViewById(R.id.systemPadding);
        // The layout needs a view with id appBarBack; AppBarBack searches inside it at once, so
        // bind fails if it is missing.
        this.appBarBack = new AppBarBack(rootView.findViewById(R.id.appBarBack));
        // Typed as plain View, so callers get no widget-specific methods without a cast.
        this.btnWriterCommentWrite = rootView.findViewById(R.id.btnWriterCommentWrite);
        this.refresher = rootView.findViewById(R.id.refresher);
        this.list = rootView.findViewById(R.id.list);
        this.ivLike = rootView.findViewById(R.id.ivLike);
        this.etComment = rootView.findViewById(R.id.etComment);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommunityPostsDetailFragmentBinding bind(View view) {
        return new CommunityPostsDetailFragmentBinding((LinearLayout) view);
    }

    /** The included app bar: back button, the community's name and image. */
    public static final class AppBarBack {
        /**
         * Kept so callers can reach the whole bar, not only its three children.
         */
        public final View root;
        public final ImageView ivLeft;
        public final ImageView imgProfile;
        public final TextView tvCommunityName;

        AppBarBack(View root) {
            this.root = root;
            this.ivLeft = root.findViewById(R.id.ivLeft);
            this.imgProfile = root.findViewById(R.id.imgProfile);
            this.tvCommunityName = root.findViewById(R.id.tvCommunityName);
        }
    }
}
