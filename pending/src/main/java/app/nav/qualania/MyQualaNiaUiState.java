/*
 * Immutable screen state that pairs the selected tab, the selected GalnenorHistory and an HTML
 * tracking string; checkParameterNotNull rejects any of the three that is null. Changes are made
 * by building a new instance through copy$default. Equality, hash and text form all cover the same
 * three fields.
 */
package app.nav.qualania;

import app.galnenor.model.GalnenorHistory;
import app.obritec.ui2.AddressFormKt;
import app.strings.ToStringHelper;
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs;

public final class MyQualaNiaUiState {
    public final MyQualaNiaTabs selectedTab;
    public final GalnenorHistory selectedGalnenorHistory;
    public final String trackingHtmlData;

    public MyQualaNiaUiState(MyQualaNiaTabs myQualaNiaTabs, GalnenorHistory galnenorHistory, String str) {
        AddressFormKt.checkParameterNotNull(myQualaNiaTabs, "selectedTab");
        AddressFormKt.checkParameterNotNull(galnenorHistory, "selectedGalnenorHistory");
        AddressFormKt.checkParameterNotNull(str, "trackingHtmlData");
        this.selectedTab = myQualaNiaTabs;
        this.selectedGalnenorHistory = galnenorHistory;
        this.trackingHtmlData = str;
    }

    /**
     * Bit 1 keeps selectedTab, bit 2 keeps selectedGalnenorHistory and bit 4 keeps trackingHtmlData
     * from the source state. For example, mask 5 keeps the tab and HTML and takes the passed
     * history.
     */
    public static MyQualaNiaUiState copy$default(MyQualaNiaUiState myQualaNiaUiState, MyQualaNiaTabs myQualaNiaTabs, GalnenorHistory galnenorHistory, String str, int i) {
        if ((i & 1) != 0) {
            myQualaNiaTabs = myQualaNiaUiState.selectedTab;
        }
        if ((i & 2) != 0) {
            galnenorHistory = myQualaNiaUiState.selectedGalnenorHistory;
        }
        if ((i & 4) != 0) {
            str = myQualaNiaUiState.trackingHtmlData;
        }
        // A clear bit with a null argument fails here, before the constructor runs, under the same
        // parameter name.
        AddressFormKt.checkParameterNotNull(myQualaNiaTabs, "selectedTab");
        AddressFormKt.checkParameterNotNull(galnenorHistory, "selectedGalnenorHistory");
        AddressFormKt.checkParameterNotNull(str, "trackingHtmlData");
        return new MyQualaNiaUiState(myQualaNiaTabs, galnenorHistory, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyQualaNiaUiState)) {
            return false;
        }
        MyQualaNiaUiState myQualaNiaUiState = (MyQualaNiaUiState) other;
        // The tab is compared with ==, while the history and the HTML string go through
        // safeEquals.
        return this.selectedTab == myQualaNiaUiState.selectedTab && AddressFormKt.safeEquals(this.selectedGalnenorHistory, myQualaNiaUiState.selectedGalnenorHistory) && AddressFormKt.safeEquals(this.trackingHtmlData, myQualaNiaUiState.trackingHtmlData);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order tab, history, HTML with multiplier 31: hashes 1, 2 and 3
        // give (1*31 + 2)*31 + 3 = 1026.
        return this.trackingHtmlData.hashCode() + ((this.selectedGalnenorHistory.hashCode() + (this.selectedTab.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Builds MyQualaNiaUiState(selectedTab=..., selectedGalnenorHistory=...,
        // trackingHtmlData=...), passing the last value and the closing parenthesis to
        // appendValue.
        StringBuilder sb = new StringBuilder("MyQualaNiaUiState(selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", selectedGalnenorHistory=");
        sb.append(this.selectedGalnenorHistory);
        sb.append(", trackingHtmlData=");
        return ToStringHelper.appendValue(sb, this.trackingHtmlData, ")");
    }

}
