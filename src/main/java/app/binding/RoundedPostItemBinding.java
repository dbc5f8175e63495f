/*
 * Inflates the rounded post item layout, looks up each required child, and returns a binding that
 * holds them, or throws when one is missing. inflate checks the views in a fixed order, and
 * missingId always names the view being checked, so the exception reports the first absent id.
 * Three lookups, clCommentContent, clCommentInfo and ivReplyArrow, are checked for presence but
 * not stored. getRoot returns root for every variant.
 */
package app.binding;

import android.view.LayoutInflater;
import kr.landebex.solroro.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedPostItemBinding implements ViewBinding {
    /**
     * Feeds only the switch in getRoot, which has a single default branch.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final View view;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RoundedImageView roundedImage;
    public final ImageView thirdImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Stores the references as given; inflate guarantees none is null, since it constructs only
     * after every lookup succeeds.
     */
    public RoundedPostItemBinding(ConstraintLayout root, View view, ImageView firstImage, ImageView secondImage,
            RoundedImageView roundedImage, ImageView thirdImage, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, int variant) {
        this.variant = variant;
        this.root = root;
        this.view = view;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.roundedImage = roundedImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static RoundedPostItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout parameters only; passing false means the view is not attached,
        // so the caller must add getRoot() itself.
        View rootView = layoutInflater.inflate(R.layout.rounded_post_item, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int missingId = R.id.newsSpace;
        // A null newsSpace skips the remaining lookups and the exception reports newsSpace.
        View optionalView = ViewBindings.findChildViewById(rootView, R.id.newsSpace);
        if (optionalView != null) {
            missingId = R.id.clCommentContent;
            // Looked up only to confirm it exists; the result is discarded and not passed to the
            // constructor.
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCommentContent)) != null) {
                missingId = R.id.clCommentInfo;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCommentInfo)) != null) {
                    missingId = R.id.ivDelete;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
                    if (firstImage != null) {
                        missingId = R.id.ivLevel;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLevel);
                        if (secondImage != null) {
                            missingId = R.id.profileThumb;
                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.profileThumb);
                            if (roundedImageView != null) {
                                missingId = R.id.ivReplyArrow;
                                // Presence check only, like clCommentContent and clCommentInfo;
                                // this view is not stored.
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivReplyArrow)) != null) {
                                    missingId = R.id.ivCommentMore;
                                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCommentMore);
                                    if (thirdImage != null) {
                                        missingId = R.id.tvSubtitle;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
                                        if (firstText != null) {
                                            missingId = R.id.tvBody;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBody);
                                            if (secondText != null) {
                                                missingId = R.id.tv_comment_num;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_num);
                                                if (thirdText != null) {
                                                    missingId = R.id.tv_like_num;
                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_like_num);
                                                    if (fourthText != null) {
                                                        missingId = R.id.tvNickname;
                                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNickname);
                                                        if (fifthText != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with another root type throws ClassCastException
                                                            // here, and the binding is built with variant 0.
                                                            return new RoundedPostItemBinding((ConstraintLayout) rootView, optionalView, firstImage, secondImage, roundedImageView, thirdImage, firstText, secondText, thirdText, fourthText, fifthText, 0);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvBody is missing, missingId was set to tvBody just before its lookup, so
        // the message ends with the full resource name of tvBody.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        switch (variant) {
            default:
                return root;
        }
    }
}
