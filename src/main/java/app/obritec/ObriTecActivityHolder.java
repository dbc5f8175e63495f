package app.obritec;

import android.app.Activity;

import kr.landebex.solroro.feature.obritec.ObriTecActivity;

/**
 * This holds a ObriTecActivity typed as a plain Activity. The constructor accepts only
 * ObriTecActivity.
 */
public final class ObriTecActivityHolder {

    public final Activity activity;

    public ObriTecActivityHolder(ObriTecActivity activity) {
        this.activity = activity;
    }
}
