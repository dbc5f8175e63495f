package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;
import kr.landebex.solroro.model.Pics;

/**
 * Navigation action to the picture viewer carrying the pictures under "pics", the key
 * PicDetailFragmentArgs reads.
 */
public final class PicDetailAction implements NavDirections {
    public final Pics pics;

    public PicDetailAction(Pics pics) {
        this.pics = pics;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("pics", (Parcelable) this.pics);
        return bundle;
    }

    public int getActionId() {
        return R.id.action_global_picDetailFragment;
    }
}
