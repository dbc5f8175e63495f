/*
 * One click listener class serves two buttons of AlarmFragment, and kind picks the action. Kind 0
 * forwards the click to the activity's back-press dispatcher. Any other kind navigates to
 * storageFragment with an empty Bundle.
 */
package alarm;

import android.os.Bundle;
import android.view.View;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.alarm.AlarmFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmFragmentClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;
    public final int kind;

    public AlarmFragmentClickListener(AlarmFragment alarmFragment, int kind) {
        this.kind = kind;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AlarmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                alarmFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i3 = AlarmFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(alarmFragment, "this$0");
                Bundle bundle = new Bundle();
                // NavHostFragment.findNavController throws IllegalStateException when the fragment
                // is not inside a navigation host.
                NavController navControllerFindNavController = NavHostFragment.findNavController(alarmFragment);
                navControllerFindNavController.getClass();
                navControllerFindNavController.navigate(R.id.storageFragment, bundle, null);
                return;
        }
    }
}
