package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of layout/item_community_join_request (JoinRequestAdapter's rows): the avatar, level, nickname, request
 * date, the approve and reject buttons and the divider, in the order the adapter looks them up.
 */
public final class JoinRequestItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivLevel;
    public final RoundedImageView ivAvatar;
    public final TextView btnApprove;
    public final TextView tvRequestDate;
    public final TextView btnReject;
    public final TextView tvUserName;
    public final View divider;

    public JoinRequestItemBinding(ConstraintLayout root, ImageView ivLevel, RoundedImageView ivAvatar, TextView btnApprove,
            TextView tvRequestDate, TextView btnReject, TextView tvUserName, View divider) {
        this.root = root;
        this.ivLevel = ivLevel;
        this.ivAvatar = ivAvatar;
        this.btnApprove = btnApprove;
        this.tvRequestDate = tvRequestDate;
        this.btnReject = btnReject;
        this.tvUserName = tvUserName;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
