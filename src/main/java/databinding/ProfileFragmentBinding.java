/*
 * Keeps the profile screen's views as public final fields set once by the constructor; the class
 * looks nothing up. Among them are the avatar card with its thumbnail, camera icon and button, the
 * rows for nickname, phone, gender, region and birthday with their value texts, a Group and the
 * save button.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of layout/profile_fragment: the views the profile screen binds. ProfileFragment looks
 * every view of the layout up itself and hands them in.
 */
public final class ProfileFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The included header as its own binding, so its back button and title are reached through
     * toolbar.
     */
    public final ToolbarBinding toolbar;
    public final LinearLayout layoutRegion;
    public final MaterialButton btnSave;
    public final LinearLayout layoutBirthday;
    public final MaterialCardView clickableNickname;
    public final ConstraintLayout content;
    public final MaterialCardView cvGender;
    public final MaterialCardView cvAvatar;
    public final MaterialCardView cvPhone;
    public final ImageView ivCamera;
    /**
     * A RoundedImageView from the makeramen library, which draws its image with rounded corners.
     */
    public final RoundedImageView profileThumb;
    public final TextView tvNicknameValue;
    public final TextView tvPhoneValue;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once.
     */
    public final Group group;
    public final TextView tvGenderVal;
    public final TextView tvRegion;
    public final TextView tvBirthdayVal;
    public final TextView tvCameraBtn;

    /**
     * Arguments are stored as given, and nothing is checked for null here.
     */
    public ProfileFragmentBinding(FrameLayout rootView, ToolbarBinding toolbar, LinearLayout layoutRegion, MaterialButton btnSave,
            LinearLayout layoutBirthday, MaterialCardView clickableNickname, ConstraintLayout content, MaterialCardView cvGender,
            MaterialCardView cvAvatar, MaterialCardView cvPhone, ImageView ivCamera, RoundedImageView profileThumb,
            TextView tvNicknameValue, TextView tvPhoneValue, Group group, TextView tvGenderVal, TextView tvRegion,
            TextView tvBirthdayVal, TextView tvCameraBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutRegion = layoutRegion;
        this.btnSave = btnSave;
        this.layoutBirthday = layoutBirthday;
        this.clickableNickname = clickableNickname;
        this.content = content;
        this.cvGender = cvGender;
        this.cvAvatar = cvAvatar;
        this.cvPhone = cvPhone;
        this.ivCamera = ivCamera;
        this.profileThumb = profileThumb;
        this.tvNicknameValue = tvNicknameValue;
        this.tvPhoneValue = tvPhoneValue;
        this.group = group;
        this.tvGenderVal = tvGenderVal;
        this.tvRegion = tvRegion;
        this.tvBirthdayVal = tvBirthdayVal;
        this.tvCameraBtn = tvCameraBtn;
    }

    @Override
    public FrameLayout getRoot() {
        // Typed as FrameLayout, so callers get the root's own type without a cast.
        return rootView;
    }
}
