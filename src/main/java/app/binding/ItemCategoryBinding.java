/*
 * Inflates the item_channel_community layout and exposes six of its child views, plus the root,
 * through final fields. inflate checks nine required children in a fixed order and throws with the
 * resource name of the first missing id. The container, image card and bottom-line views are
 * checked but not kept. The root is inflated without being attached to parent, so the caller must
 * add it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class ItemCategoryBinding implements ViewBinding {

  /**
   * The inflated root, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout root;

  /**
   * The view found under R.id.newsSpace; any View type is accepted.
   */
  public final View badge;

  /**
   * The ImageView found under R.id.ivOfficial.
   */
  public final ImageView thumbnail;

  /**
   * The ImageView found under R.id.iv_thumb.
   */
  public final ImageView icon;

  /**
   * The TextView found under R.id.tvSubtitle.
   */
  public final TextView title;

  /**
   * The TextView found under R.id.tvMemberCount.
   */
  public final TextView subtitle;

  /**
   * The TextView found under R.id.secondaryText.
   */
  public final TextView count;

  public ItemCategoryBinding(final ConstraintLayout root, final View badge,
      final ImageView thumbnail, final ImageView icon,
      final TextView title, final TextView subtitle,
      final TextView count) {
    this.root = root;
    this.badge = badge;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Precondition: the layout's root must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException. Because attachToRoot is false, parent only supplies layout parameters.
   */
  public static ItemCategoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.item_channel_community /* item_channel_community */, parent, false);
    // Id of the first required child that is missing
    int missingView;
    // Each failed lookup breaks out of this block with missingView holding the failing id, so the
    // code after the block runs only on failure.
    missingId: {
      missingView = R.id.newsSpace;
      View badgeView = ViewBindings.findChildViewById(rootView, missingView);
      if (badgeView == null) {
        break missingId;
      }
      missingView = R.id.clCommunity;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingView);
      if (containerView == null) {
        break missingId;
      }
      missingView = R.id.cv_thumb;
      MaterialCardView imageCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingView);
      if (imageCardView == null) {
        break missingId;
      }
      missingView = R.id.ivOfficial;
      ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (thumbnailView == null) {
        break missingId;
      }
      missingView = R.id.iv_thumb;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, missingView);
      if (iconView == null) {
        break missingId;
      }
      missingView = R.id.ll_bottom_line;
      LinearLayout metaView = (LinearLayout) ViewBindings.findChildViewById(rootView, missingView);
      if (metaView == null) {
        break missingId;
      }
      missingView = R.id.tvSubtitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (titleView == null) {
        break missingId;
      }
      missingView = R.id.tvMemberCount;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (subtitleView == null) {
        break missingId;
      }
      missingView = R.id.secondaryText;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, missingView);
      if (countView == null) {
        break missingId;
      }
      return new ItemCategoryBinding((ConstraintLayout) rootView, badgeView, thumbnailView, iconView, titleView, subtitleView, countView);
    }
    // getResourceName turns the failing id into its name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    final String missingId = rootView.getResources().getResourceName(missingView);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
