/*
 * One click listener type serves the header's four buttons, and kind chooses the action. Kind 0
 * runs the adapter's show-all callback, kinds 1 and 2 navigate from the adapter's fragment, and
 * any other value opens the filter bottom sheet seeded with the current theme and filter. Every
 * kind except 0 reads the adapter's fragment or view model through getters that throw while those
 * are unset.
 */
package galnenor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.fragments.BaseBindingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.galnenor.filter.GalnenorFilterBottomSheet;
import app.model.FilterType;
import kr.landebex.solroro.R;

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
                if (showAllCallback != null) {
                    showAllCallback.invoke();
                }
                return;
            }

            case 1: {
                Bundle args = new Bundle();
                // The controller comes from the nav host above the fragment. The arguments bundle
                // is empty and no navigation options are given.
                NavController navController = NavHostFragment.findNavController(adapter.getFragment());
                navController.getClass();
                navController.navigate(R.id.action_global_offerwallFragment, args, null);
                return;
            }

            case 2:
                BaseBindingFragment.Companion.navigateToAction(adapter.getFragment(), R.id.action_galnenor_to_hallOfFame);
                return;

            default: {
                // The state is read once, when the sheet opens, so later state changes do not
                // update the sheet's starting values.
                OfficialGalnenorUiState uiState = (OfficialGalnenorUiState) adapter.getViewModel().getUiState().getValue();
                String themeId = uiState.selectedThemeId;
                // SwitchingLambda kind 19: the pick reloads the votes with its theme and filter.
                Function2<Object, Object, Unit> switching = (theme, filterType) -> {
                    adapter.getViewModel().selectFilter((String) theme, (FilterType) filterType);
                    return Unit.INSTANCE;
                };

                // The sheet is shown in the fragment's child fragment manager under this tag.
                GalnenorFilterBottomSheet.newInstance(themeId, uiState.selectedFilterType, switching).show(adapter.getFragment().getChildFragmentManager(), "GalnenorFilterBottomSheetDialog");
                return;
            }
        }
    }
}
