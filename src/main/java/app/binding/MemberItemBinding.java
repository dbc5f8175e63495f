package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of layout/member_item (MemberAdapter's rows): the level image, the avatar, the date, the nickname, the
 * action text and the line under the row.
 */
public final class MemberItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivGrade;
    public final RoundedImageView ivThumbnail;
    public final TextView tvDate;
    public final TextView tvNickname;
    public final TextView tvHow;
    public final View viewBottom;

    public MemberItemBinding(ConstraintLayout root, ImageView ivGrade, RoundedImageView ivThumbnail, TextView tvDate,
            TextView tvNickname, TextView tvHow, View viewBottom) {
        this.root = root;
        this.ivGrade = ivGrade;
        this.ivThumbnail = ivThumbnail;
        this.tvDate = tvDate;
        this.tvNickname = tvNickname;
        this.tvHow = tvHow;
        this.viewBottom = viewBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
