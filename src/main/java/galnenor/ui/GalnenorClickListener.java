package galnenor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.fragments.BaseBindingFragment;

import kotlin.jvm.functions.Function0;

/**
 * kind: 0 runs the show-all callback, 1 and 2 navigate, any other value opens the filter sheet (waiting with it).
 */
public final class GalnenorClickListener implements View.OnClickListener {
    public final int kind;
    public final GalnenorAdapter adapter;

    public GalnenorClickListener(GalnenorAdapter adapter, int id) {
        this.kind = id;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        GalnenorAdapter adapter = this.adapter;

        switch (kind) {
            case 0: {
                Function0 showAllCallback = adapter.onShowAll;
                // With no callback the click does nothing.
                if (showAllCallback != null) {
                    showAllCallback.invoke();
                }
                return;
            }

            case 1: {
                Bundle args = new Bundle();
                NavController navController = NavHostFragment.findNavController(adapter.getFragment());
                navController.getClass();
                // Navigates with an empty argument bundle and no options.
                navController.navigate(2131361887, args, null);
                return;
            }

            case 2:
                BaseBindingFragment.Companion.navigateToAction(adapter.getFragment(), 2131361868);
                return;

            default:
                // The filter sheet (app/galnenor/filter, out of the build): its lines wait in GalnenorClickListener.2.java.
                return;
        }
    }
}
