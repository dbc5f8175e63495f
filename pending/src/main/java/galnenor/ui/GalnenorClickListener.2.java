// The default case of src/main/java/galnenor/ui/GalnenorClickListener.java, verbatim: the filter sheet
// app.galnenor.filter.GalnenorFilterBottomSheet (its Compose in compiled form) and SwitchingLambda kind 19 wait in pending.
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
