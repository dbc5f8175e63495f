/*
 * Holds the post detail header's twenty views as final fields, each set once from the constructor,
 * so the adapter reads a view without any lookup. The class finds nothing itself: whoever inflates
 * the header must locate each view and pass all twenty in the constructor's order, root first.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/item_post_detail_header (PostDetailAdapter's header row: the post), with the views the adapter checks in the order it passes them. */
public final class PostDetailHeaderBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ConstraintLayout clPhoto;
    public final ConstraintLayout clProfile;
    public final ConstraintLayout clAction;
    public final View headerDivider;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final ImageView ivLevel;
    /**
     * ivProfile is typed as the rounded-image library's RoundedImageView rather than a plain
     * ImageView, so corner rounding can be set on it directly.
     */
    public final RoundedImageView ivProfile;
    public final ImageView ivReport;
    public final ImageView moveCategory;
    public final ViewPager2 pager;
    public final TextView tvActHistory;
    public final TextView tvContent;
    public final TextView tvLiked;
    public final TextView tvNickname;
    public final TextView pageNumber;
    public final TextView tvPhotoCount;
    public final TextView tvTitle;

    /**
     * Arguments map one to one onto the fields in declaration order. Seven are TextViews, five
     * ImageViews and four ConstraintLayouts, so two swapped arguments of one type still compile
     * and show up only as the wrong view being filled at run time.
     */
    public PostDetailHeaderBinding(ConstraintLayout root, View divider, ConstraintLayout clPhoto, ConstraintLayout clProfile,
            ConstraintLayout clAction, View headerDivider, ImageView ivDelete, ImageView ivEdit, ImageView ivLevel,
            RoundedImageView ivProfile, ImageView ivReport, ImageView moveCategory, ViewPager2 pager, TextView tvActHistory,
            TextView tvContent, TextView tvLiked, TextView tvNickname, TextView pageNumber, TextView tvPhotoCount, TextView tvTitle) {
        // Nothing is checked, so a null argument is stored as given and fails only where that
        // field is first used.
        this.root = root;
        this.divider = divider;
        this.clPhoto = clPhoto;
        this.clProfile = clProfile;
        this.clAction = clAction;
        this.headerDivider = headerDivider;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivLevel = ivLevel;
        this.ivProfile = ivProfile;
        this.ivReport = ivReport;
        this.moveCategory = moveCategory;
        this.pager = pager;
        this.tvActHistory = tvActHistory;
        this.tvContent = tvContent;
        this.tvLiked = tvLiked;
        this.tvNickname = tvNickname;
        this.pageNumber = pageNumber;
        this.tvPhotoCount = tvPhotoCount;
        this.tvTitle = tvTitle;
    }
}
