/*
 * Flag that is enabled only when the base check passes and MULTI_PROCESS is a listed feature. It
 * then requires AdViewModel.featureFlag to be enabled, throwing AdViewModel.unsupportedException
 * otherwise, and returns the multi-process setting from ComboSettingCompanion.
 */
package app.webkit;

import app.home.ui2.HomeScreenKt;

import webkit.loader.WebViewCompat;

public final class MultiProcessFeature extends FeatureFlagBase {
    public MultiProcessFeature(String str, String str2, int i) {
        super(str, str2, i);
    }

    @Override // webkitcompat.FeatureFlagBase
    public final boolean isEnabled() {
        if (!super.isEnabled() || !HomeScreenKt.hasFeature("MULTI_PROCESS")) {
            return false;
        }
        int i = WebViewCompat.defaultFlags;
        if (!AdViewModel.featureFlag.isEnabled()) {
            throw AdViewModel.unsupportedException();
        }
        return ComboSettingCompanion.features.getStatics().isMultiProcessEnabled();
    }
}
