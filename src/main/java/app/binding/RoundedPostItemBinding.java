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

/**
 * Holds the views of the rounded_post_item layout. Every field is non-null when built by inflate,
 * because inflate throws before construction if any lookup fails.
 */
public final class RoundedPostItemBinding implements ViewBinding {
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

    /**
     * Inflates with attachToRoot false, so the caller decides when the root joins the parent.
     */
    public static RoundedPostItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.rounded_post_item, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first view that
        // was not found.
        int missingId = 2131362080;
        View optionalView = ViewBindings.findChildViewById(rootView, 2131362080);
        if (optionalView != null) {
            missingId = 2131362181;
            // This ConstraintLayout only has to exist. No field keeps it.
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362181)) != null) {
                missingId = 2131362206;
                // This one is also only checked for presence.
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362206)) != null) {
                    missingId = 2131362813;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362813);
                    if (firstImage != null) {
                        missingId = 2131362825;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362825);
                        if (secondImage != null) {
                            missingId = 2131362860;
                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362860);
                            if (roundedImageView != null) {
                                missingId = 2131362864;
                                // This image is required but not stored. thirdImage is looked up
                                // next under a different ID.
                                if (((ImageView) ViewBindings.findChildViewById(rootView, 2131362864)) != null) {
                                    missingId = 2131362865;
                                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362865);
                                    if (thirdImage != null) {
                                        missingId = 2131363854;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363854);
                                        if (firstText != null) {
                                            missingId = 2131363881;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363881);
                                            if (secondText != null) {
                                                missingId = 2131363883;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131363883);
                                                if (thirdText != null) {
                                                    missingId = 2131363951;
                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363951);
                                                    if (fourthText != null) {
                                                        missingId = 2131363983;
                                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363983);
                                                        if (fifthText != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top element must be one. variant is
                                                            // always 0 here.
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
        // Lookups stop at the first null, so only one missing view is ever reported, even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The switch has only a default branch, so root is returned for every variant.
     */
    @Override
    public View getRoot() {
        switch (variant) {
            default:
                return root;
        }
    }
}
