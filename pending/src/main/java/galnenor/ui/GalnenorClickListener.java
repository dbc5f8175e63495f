package galnenor.ui;

import android.os.Bundle;
import android.view.View;

import app.fragments.BaseBindingFragment;

import app.galnenor.filter.GalnenorFilterBottomSheet;

import filtersheet.FandingFilterDialog;

import functions.Function0;

import app.ui.compose6.SwitchingLambda;

import nav.AnimatorAttrs;

import navigation.NavController2;

/**
 * kind: 0 runs the show-all callback, 1 and 2 navigate, any other value opens the filter sheet.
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
                NavController2 navController = AnimatorAttrs.findNavController(adapter.getFragment());
                navController.getClass();
                // Navigates with an empty argument bundle and no options.
                navController.navigate(2131361887, args, null);
                return;
            }

            case 2:
                BaseBindingFragment.navigateToAction(adapter.getFragment(), 2131361868);
                return;

            default: {
                // Reads the state at click time, so the sheet opens with the current theme and
                // filter.
                OfficialGalnenorUiState uiState = (OfficialGalnenorUiState) adapter.getViewModel().uiStateFlow.getValue();
                int instanceId = FandingFilterDialog.instanceId;
                String themeId = uiState.selectedThemeId;
                SwitchingLambda switching = new SwitchingLambda(adapter, 19);

                // The child fragment manager ties the sheet to this fragment. The tag is the name
                // used to find it there.
                GalnenorFilterBottomSheet.newInstance(themeId, uiState.selectedFilterType, switching).show(adapter.getFragment().getChildFragmentManager(), "GalnenorFilterBottomSheetDialog");
                return;
            }
        }
    }
}
