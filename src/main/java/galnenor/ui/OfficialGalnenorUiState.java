/*
 * Immutable state of the galnenor screen: two refresh flags, the selected filter type and theme
 * id, and whether the aggregating dialog shows. Updates go through copy, which builds a new
 * instance. equals and hashCode cover all five fields, so two states with the same values compare
 * equal.
 */
package galnenor.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.FilterType;


public final class OfficialGalnenorUiState {
    public final boolean isHonorsRefreshing;
    public final boolean isFandingsRefreshing;
    public final FilterType selectedFilterType;
    public final String selectedThemeId;
    public final boolean showAggregatingDialog;

    /**
     * mask chooses which fields are kept from self: bit 0 the honors flag, bit 1 the fandings
     * flag, bit 2 the filter type, bit 3 the theme id and bit 4 the dialog flag. A set bit keeps
     * the old value and ignores the matching argument. For example, mask 16 replaces the first
     * four fields and keeps the dialog flag, and mask 0 uses every argument.
     */
    public static OfficialGalnenorUiState copy(OfficialGalnenorUiState self, boolean isHonorsRefreshing, boolean isFandingsRefreshing, FilterType selectedFilterType, String selectedThemeId, boolean showAggregatingDialog, int mask) {
        boolean isHonorsRefreshingTmp = ((mask & 1) != 0 ? self.isHonorsRefreshing : isHonorsRefreshing);
        boolean isFandingsRefreshingTmp = (((mask >> 1) & 1) != 0 ? self.isFandingsRefreshing : isFandingsRefreshing);
        FilterType selectedFilterTypeTmp = ((mask & 4) != 0 ? self.selectedFilterType : selectedFilterType);
        String selectedThemeIdTmp = ((mask & 8) != 0 ? self.selectedThemeId : selectedThemeId);
        boolean showAggregatingDialogTmp = (((mask >> 4) & 1) != 0 ? self.showAggregatingDialog : showAggregatingDialog);
        // getClass throws NullPointerException when self is null, before any new state is built.
        self.getClass();
        // These checks run after the mask is applied, so a null argument passes when its bit keeps
        // the old value.
        Intrinsics.checkNotNullParameter(selectedFilterTypeTmp, "selectedFilterType");
        Intrinsics.checkNotNullParameter(selectedThemeIdTmp, "selectedThemeId");
        return new OfficialGalnenorUiState(isHonorsRefreshingTmp, isFandingsRefreshingTmp, selectedFilterTypeTmp, selectedThemeIdTmp, showAggregatingDialogTmp);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfficialGalnenorUiState)) {
            return false;
        } else {
            OfficialGalnenorUiState interfaceOtherworld = (OfficialGalnenorUiState) other;
            if (this.isHonorsRefreshing != interfaceOtherworld.isHonorsRefreshing) {
                return false;
            } else if (this.isFandingsRefreshing != interfaceOtherworld.isFandingsRefreshing) {
                return false;
            } else if (this.selectedFilterType != (interfaceOtherworld.selectedFilterType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedThemeId, interfaceOtherworld.selectedThemeId)) {
                return false;
            } else {
                return this.showAggregatingDialog == interfaceOtherworld.showAggregatingDialog;
            }
        }
    }

    public final int hashCode() {
        // Each boolean counts as 1 or 0, and the ternaries on these bytes return that same value.
        byte isHonorsRefreshingTmp = (this.isHonorsRefreshing ? (byte) 1 : 0);
        int result = (isHonorsRefreshingTmp != 0 ? (byte) 1 : isHonorsRefreshingTmp) * 31;

        byte isFandingsRefreshingTmp = (this.isFandingsRefreshing ? (byte) 1 : 0);

        result += (isFandingsRefreshingTmp != 0 ? (byte) 1 : isFandingsRefreshingTmp);
        result = result * 31 + this.selectedFilterType.hashCode();
        // The result is (((h*31+f)*31+F)*31+t)*31+d, where h, f and d are the three flags as 0 or
        // 1 and F and t are the filter and theme hash codes.
        result = (this.selectedThemeId.hashCode() + result * 31) * 31;
        byte showAggregatingTmp = (this.showAggregatingDialog ? (byte) 1 : 0);

        return result + (showAggregatingTmp != 0 ? (byte) 1 : showAggregatingTmp);
    }

    public final String toString() {
        // Prints all five fields in declaration order, for example
        // OfficialGalnenorUiState(isHonorsRefreshing=true, ..., showAggregatingDialog=false).
        StringBuilder buildOtherworld = new StringBuilder("OfficialGalnenorUiState(isHonorsRefreshing=");
        buildOtherworld.append(this.isHonorsRefreshing);
        buildOtherworld.append(", isFandingsRefreshing=");
        buildOtherworld.append(this.isFandingsRefreshing);
        buildOtherworld.append(", selectedFilterType=");
        buildOtherworld.append(this.selectedFilterType);
        buildOtherworld.append(", selectedThemeId=");
        buildOtherworld.append(this.selectedThemeId);
        buildOtherworld.append(", showAggregatingDialog=");

        return buildOtherworld.append(this.showAggregatingDialog).append(")").toString();
    }

    public OfficialGalnenorUiState(boolean isHonorsRefreshing, boolean isFandingsRefreshing, FilterType selectedFilterType, String selectedThemeId, boolean showAggregatingDialog) {
        // The filter type and theme id must not be null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(selectedFilterType, "selectedFilterType");
        Intrinsics.checkNotNullParameter(selectedThemeId, "selectedThemeId");

        this.isHonorsRefreshing = isHonorsRefreshing;
        this.isFandingsRefreshing = isFandingsRefreshing;
        this.selectedFilterType = selectedFilterType;
        this.selectedThemeId = selectedThemeId;
        this.showAggregatingDialog = showAggregatingDialog;
    }
}
