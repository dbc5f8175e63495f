/*
 * Binds a card that is already inflated and has a LinearLayout root, finding its two action rows
 * by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/** The home page's card of two actions: watch an ad (llShowAD) and the missions (llShowMission). */
public final class HomeCardItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout llShowAD;
    public final LinearLayout llShowMission;

    public HomeCardItemBinding(LinearLayout root, LinearLayout llShowAD, LinearLayout llShowMission) {
        this.root = root;
        this.llShowAD = llShowAD;
        this.llShowMission = llShowMission;
    }

    public static HomeCardItemBinding bind(View view) {
        // The root cast throws ClassCastException if view is not a LinearLayout. A missing id
        // leaves the matching field null rather than failing here.
        return new HomeCardItemBinding((LinearLayout) view, view.findViewById(R.id.llShowAD), view.findViewById(R.id.llShowMission));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
