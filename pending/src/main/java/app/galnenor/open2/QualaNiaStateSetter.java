/*
 * Sets a pending destination on the hosting activity when f is called: mode 0 stores
 * NavGraphConfigurer.configAt12 in MainActivity.pendingUserBlock, and any other mode stores
 * configAt27. The fragment's activity is looked up at call time, not at construction, so it
 * reflects whatever activity hosts the fragment then.
 */
package app.galnenor.open2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment;
import galnenor.ui.NavGraphConfigurer;

public final class QualaNiaStateSetter implements k0.r0_2 {
    public final int mode;
    public final QualaNiaDetailFragment fragment;

    public QualaNiaStateSetter(QualaNiaDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void f() {
        int mode = this.mode;
        MainActivity mainActivity = null;
        Fragment fragment = this.fragment;
        // The mode picks which destination is handed to the hosting activity
        switch (mode) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                // A null activity or one that is not a MainActivity fails instanceof, leaving
                // mainActivity null so nothing is written.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.pendingUserBlock = NavGraphConfigurer.configAt12;
                }
                return;
            }
            // Every mode other than 0 lands here, including negative values.
            default: {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.pendingUserBlock = NavGraphConfigurer.configAt27;
                }
                return;
            }
        }
    }
}
