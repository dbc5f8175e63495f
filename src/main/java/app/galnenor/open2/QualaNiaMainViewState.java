/*
 * Immutable snapshot of the main screen's state: eight fields fixed in the constructor, a static
 * copy that builds a new snapshot by taking each field from either an old snapshot or an argument,
 * and value-based equals, hashCode and toString. Coroutines in this package update the view
 * model's viewState by calling copy with a mask and publishing the result through a
 * compare-and-set loop.
 */
package app.galnenor.open2;

import java.util.List;

import app.model.FilterType;

import kotlin.jvm.internal.Intrinsics;

public final class QualaNiaMainViewState {

    public final List eventBanners;

    public final boolean isEventSlidesRefreshing;

    public final String aboutQualaNiaLink;

    public final FilterType selectedFilterType;

    public final String selectedThemeId;

    public final boolean checkServerOnOff;

    /**
     * Declared as Object; code in this package stores NoneNetworkErrorState.INSTANCE or
     * RefreshNetworkErrorState.INSTANCE here.
     */
    public final Object event;

    public final Object networkErrorState;

    /**
     * All six reference parameters are checked for null, and passing null for any of them throws;
     * only the two booleans need no check.
     */
    public QualaNiaMainViewState(List eventBanners, boolean isEventSlidesRefreshing, String aboutQualaNiaLink, FilterType selectedFilterType, String selectedThemeId, boolean checkServerOnOff, Object event, Object networkErrorState) {
        Intrinsics.checkNotNullParameter(eventBanners, "eventBanners");
        Intrinsics.checkNotNullParameter(aboutQualaNiaLink, "aboutQualaNiaLink");
        Intrinsics.checkNotNullParameter(selectedFilterType, "selectedFilterType");
        Intrinsics.checkNotNullParameter(selectedThemeId, "selectedThemeId");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.eventBanners = eventBanners;
        this.isEventSlidesRefreshing = isEventSlidesRefreshing;
        this.aboutQualaNiaLink = aboutQualaNiaLink;
        this.selectedFilterType = selectedFilterType;
        this.selectedThemeId = selectedThemeId;
        this.checkServerOnOff = checkServerOnOff;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    // Each bit set in mask keeps the corresponding value from state instead of the given argument.
    public static QualaNiaMainViewState copy(QualaNiaMainViewState state, List eventBanners, boolean isEventSlidesRefreshing, String aboutQualaNiaLink, FilterType selectedFilterType, String selectedThemeId, boolean checkServerOnOff, Object event, Object networkErrorState, int mask) {
        // Bits: 1 eventBanners, 2 isEventSlidesRefreshing, 4 aboutQualaNiaLink, 8
        // selectedFilterType, 16 selectedThemeId, 32 checkServerOnOff, 64 event, 128
        // networkErrorState. For example, 223 replaces only checkServerOnOff.
        List newEventBanners;
        if ((mask & 1) != 0) {
            newEventBanners = state.eventBanners;
        } else {
            newEventBanners = eventBanners;
        }
        boolean newIsEventSlidesRefreshing = (mask & 2) != 0 ? state.isEventSlidesRefreshing : isEventSlidesRefreshing;
        String newAboutQualaNiaLink;
        if ((mask & 4) != 0) {
            newAboutQualaNiaLink = state.aboutQualaNiaLink;
        } else {
            newAboutQualaNiaLink = aboutQualaNiaLink;
        }
        FilterType newSelectedFilterType;
        if ((mask & 8) != 0) {
            newSelectedFilterType = state.selectedFilterType;
        } else {
            newSelectedFilterType = selectedFilterType;
        }
        String newSelectedThemeId;
        if ((mask & 16) != 0) {
            newSelectedThemeId = state.selectedThemeId;
        } else {
            newSelectedThemeId = selectedThemeId;
        }
        boolean newCheckServerOnOff = (mask & 32) != 0 ? state.checkServerOnOff : checkServerOnOff;
        Object newEvent;
        if ((mask & 64) != 0) {
            newEvent = state.event;
        } else {
            newEvent = event;
        }
        Object newNetworkErrorState;
        if ((mask & 128) != 0) {
            newNetworkErrorState = state.networkErrorState;
        } else {
            newNetworkErrorState = networkErrorState;
        }
        // With mask 0 none of the branches above dereferences state, so this call still makes a
        // null state fail.
        state.getClass();
        // The null checks run on the merged values, so a cleared bit paired with a null argument
        // throws. SelectAllFilterCoroutine clears bits 8, 16 and 64 and passes FilterType.All,
        // "all" and a non-null event for them, while its nulls sit under set bits and are dropped.
        Intrinsics.checkNotNullParameter(newEventBanners, "eventBanners");
        Intrinsics.checkNotNullParameter(newAboutQualaNiaLink, "aboutQualaNiaLink");
        Intrinsics.checkNotNullParameter(newSelectedFilterType, "selectedFilterType");
        Intrinsics.checkNotNullParameter(newSelectedThemeId, "selectedThemeId");
        Intrinsics.checkNotNullParameter(newEvent, "event");
        Intrinsics.checkNotNullParameter(newNetworkErrorState, "networkErrorState");
        return new QualaNiaMainViewState(newEventBanners, newIsEventSlidesRefreshing, newAboutQualaNiaLink, newSelectedFilterType, newSelectedThemeId, newCheckServerOnOff, newEvent, newNetworkErrorState);
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualaNiaMainViewState)) {
            return false;
        }

        QualaNiaMainViewState qualaNiaMainViewState = (QualaNiaMainViewState) other;
        List list = qualaNiaMainViewState.eventBanners;
        if (!Intrinsics.areEqual(this.eventBanners, list)) {
            return false;
        }
        if (this.isEventSlidesRefreshing != qualaNiaMainViewState.isEventSlidesRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutQualaNiaLink, qualaNiaMainViewState.aboutQualaNiaLink)) {
            return false;
        }
        // selectedFilterType is compared by reference with != rather than with equals.
        if (this.selectedFilterType != qualaNiaMainViewState.selectedFilterType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedThemeId, qualaNiaMainViewState.selectedThemeId)) {
            return false;
        }
        if (this.checkServerOnOff != qualaNiaMainViewState.checkServerOnOff) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, qualaNiaMainViewState.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkErrorState, qualaNiaMainViewState.networkErrorState)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields with multiplier 31 in declaration order, each boolean adding 1 or 0, and
     * wraps on int overflow. If every field hash were 0 and both booleans were true, the steps
     * would give 31, 961, 29791, 923521, then 28629182 after checkServerOnOff, and finally
     * 887504642.
     */
    @Override
    public final int hashCode() {
        int result = ((this.eventBanners.hashCode() * 31) + (this.isEventSlidesRefreshing ? 1 : 0)) * 31;
        result = (result + this.aboutQualaNiaLink.hashCode()) * 31;
        result = (this.selectedFilterType.hashCode() + result) * 31;
        result = (result + this.selectedThemeId.hashCode()) * 31;
        result = (result + (this.checkServerOnOff ? 1 : 0)) * 31;
        result = (this.event.hashCode() + result) * 31;
        return this.networkErrorState.hashCode() + result;
    }

    /**
     * Lists all eight fields as name=value pairs in declaration order.
     */
    @Override
    public final String toString() {
        return "QualaNiaMainViewState(eventBanners=" + this.eventBanners + ", isEventSlidesRefreshing=" + this.isEventSlidesRefreshing + ", aboutQualaNiaLink=" + this.aboutQualaNiaLink + ", selectedFilterType=" + this.selectedFilterType + ", selectedThemeId=" + this.selectedThemeId + ", checkServerOnOff=" + this.checkServerOnOff + ", event=" + this.event + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
