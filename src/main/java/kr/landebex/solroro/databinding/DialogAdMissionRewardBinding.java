/*
 * Holds the reward dialog's root and its three text views. inflate builds the view tree and
 * delegates to bind, which casts the root to LinearLayout and looks up each child once by id.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/**
 * Binding of layout/dialog_ad_mission_reward (AdMissionRewardDialog): the reward amount, its currency label and the
 * confirm button.
 */
public final class DialogAdMissionRewardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView confirm;

    private DialogAdMissionRewardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.amountText = rootView.findViewById(R.id.amountText);
        this.labelText = rootView.findViewById(R.id.labelText);
        this.confirm = rootView.findViewById(R.id.confirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAdMissionRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; the view is added to it afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ad_mission_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout; otherwise
     * the cast throws.
     */
    public static DialogAdMissionRewardBinding bind(View root) {
        return new DialogAdMissionRewardBinding((LinearLayout) root);
    }
}
