/*
 * Inflates the item_post_list layout and keeps eleven of its children, plus the root, in final
 * fields, along with an integer rootId set by the constructor. inflate checks thirteen required
 * children in a fixed order and throws with the resource name of the first missing id. The two
 * inner ConstraintLayouts are checked but not kept. getRoot has only a default branch, so it
 * returns the same root for any rootId.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import kr.landebex.solroro.R;

public final class ItemPostListBinding implements ViewBinding {

  /**
   * Set to 0 when built by inflate; getRoot returns root whatever its value.
   */
  public final int rootId;

  public final ConstraintLayout root;

  /**
   * The view found under R.id.newsSpace.
   */
  public final View divider;

  /**
   * The ImageView found under R.id.ivDelete.
   */
  public final ImageView avatar;

  /**
   * The ImageView found under R.id.ivLevel.
   */
  public final ImageView badge;

  /**
   * The RoundedImageView found under R.id.profileThumb.
   */
  public final RoundedImageView image;

  /**
   * The ImageView found under R.id.ivCommentMore.
   */
  public final ImageView check;

  /**
   * The TextView found under R.id.tvSubtitle.
   */
  public final TextView title;

  /**
   * The TextView found under R.id.tvBody.
   */
  public final TextView subtitle;

  /**
   * The TextView found under R.id.tv_comment_num.
   */
  public final TextView date;

  /**
   * The TextView found under R.id.tv_like_num.
   */
  public final TextView count;

  /**
   * The TextView found under R.id.tvNickname.
   */
  public final TextView price;

  /**
   * The view found under R.id.viewDivider; any View type is accepted.
   */
  public final View overlay;

  public ItemPostListBinding(final ConstraintLayout root,
      final View divider, final ImageView avatar, final ImageView badge,
      final RoundedImageView image, final ImageView check,
      final TextView title, final TextView subtitle, final TextView date,
      final TextView count, final TextView price, final View overlay, final int rootId) {
    this.rootId = rootId;
    this.root = root;
    this.divider = divider;
    this.avatar = avatar;
    this.badge = badge;
    this.image = image;
    this.check = check;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.count = count;
    this.price = price;
    this.overlay = overlay;
  }

  @Override
  public View getRoot() {
    // Every rootId value falls to the default branch, so root is returned.
    int variant = rootId;
    ConstraintLayout root = this.root;
    switch (variant) {
      default:
        return root;
    }
  }

  /**
   * Precondition: the layout's root must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException. The view is inflated unattached, so the caller must add it to a parent.
   */
  public static ItemPostListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.item_post_list, parent, false);
    // Id of the first required child that is missing
    int missingView;
    // Each failed lookup breaks out of this block with missingView holding the failing id, so the
    // code after the block runs only on failure.
    missingId: {
      missingView = R.id.newsSpace;
      View dividerView = ViewBindings.findChildViewById(rootView, missingView);
      if (dividerView == null) {
        break missingId;
      }
      missingView = R.id.clCommentContent;
      ConstraintLayout contentContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingView);
      if (contentContainerView == null) {
        break missingId;
      }
      missingView = R.id.clCommentInfo;
      ConstraintLayout infoContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingView);
      if (infoContainerView == null) {
        break missingId;
      }
      missingView = R.id.ivDelete;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (avatarView == null) {
        break missingId;
      }
      missingView = R.id.ivLevel;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (badgeView == null) {
        break missingId;
      }
      missingView = R.id.profileThumb;
      // The view must be a RoundedImageView, not just an ImageView, or this cast throws
      // ClassCastException.
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (imageView == null) {
        break missingId;
      }
      missingView = R.id.ivCommentMore;
      ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (checkView == null) {
        break missingId;
      }
      missingView = R.id.tvSubtitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (titleView == null) {
        break missingId;
      }
      missingView = R.id.tvBody;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (subtitleView == null) {
        break missingId;
      }
      missingView = R.id.tv_comment_num;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (dateView == null) {
        break missingId;
      }
      missingView = R.id.tv_like_num;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (countView == null) {
        break missingId;
      }
      missingView = R.id.tvNickname;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (priceView == null) {
        break missingId;
      }
      missingView = R.id.viewDivider;
      View overlayView = ViewBindings.findChildViewById(rootView, missingView);
      if (overlayView == null) {
        break missingId;
      }
      // inflate always passes rootId 0.
      return new ItemPostListBinding((ConstraintLayout) rootView, dividerView, avatarView, badgeView, imageView, checkView, titleView, subtitleView, dateView, countView, priceView, overlayView, 0);
    }
    // getResourceName turns the failing id into its name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    final String missingId = rootView.getResources().getResourceName(missingView);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
