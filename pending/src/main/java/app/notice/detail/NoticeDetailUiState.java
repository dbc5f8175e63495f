/*
 * Immutable UI state for the notice detail screen, holding a title, the pending one-shot event and
 * a network error state. The constructor and copy$default both run all three arguments through
 * checkParameterNotNull. equals compares all three fields, and hashCode folds them together with
 * the 31 multiplier. DetailEventCollector reads event from this state to choose which callback to
 * fire.
 */
package app.notice.detail;

import app.ui.compose.TaggedEncoder;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose6.HashCodes;

public final class NoticeDetailUiState {
    public final String galnenorTitle;
    public final TaggedEncoder event;
    public final UiComposablesKt networkErrorState;

    /**
     * Bit 1 keeps galnenorTitle, bit 2 keeps event and bit 4 keeps networkErrorState from the
     * source; a set bit ignores the passed argument. Mask 5 replaces only event.
     */
    public static NoticeDetailUiState copy$default(NoticeDetailUiState noticeDetailUiState, String str, TaggedEncoder taggedEncoder, UiComposablesKt uiComposablesKt, int i) {
        if ((i & 1) != 0) {
            str = noticeDetailUiState.galnenorTitle;
        }
        if ((i & 2) != 0) {
            taggedEncoder = noticeDetailUiState.event;
        }
        if ((i & 4) != 0) {
            uiComposablesKt = noticeDetailUiState.networkErrorState;
        }
        noticeDetailUiState.getClass();
        // The checks run after masking, so when a field's bit is set the source field is checked
        // instead of the passed argument.
        AddressFormKt.checkParameterNotNull(str, "galnenorTitle");
        AddressFormKt.checkParameterNotNull(taggedEncoder, "event");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        return new NoticeDetailUiState(str, taggedEncoder, uiComposablesKt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeDetailUiState)) {
            return false;
        }
        NoticeDetailUiState noticeDetailUiState = (NoticeDetailUiState) obj;
        if (!AddressFormKt.safeEquals(this.galnenorTitle, noticeDetailUiState.galnenorTitle)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.event, noticeDetailUiState.event)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.networkErrorState, noticeDetailUiState.networkErrorState);
    }

    public final int hashCode() {
        // Example: with title hash t, event hash e and error hash n, the result is (t*31 + e)*31 +
        // n, and it wraps on int overflow.
        return this.networkErrorState.hashCode() + ((this.event.hashCode() + (this.galnenorTitle.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String str = this.galnenorTitle;
        TaggedEncoder taggedEncoder = this.event;
        UiComposablesKt uiComposablesKt = this.networkErrorState;
        // The printed label is QualaNiaNoticeDetailUiState, not this class's name.
        StringBuilder sb = new StringBuilder("QualaNiaNoticeDetailUiState(galnenorTitle=");
        sb.append(str);
        sb.append(", event=");
        sb.append(taggedEncoder);
        sb.append(", networkErrorState=");
        // The helper receives the builder, the error state and the closing parenthesis and returns
        // the finished string.
        return HashCodes.appendWithSuffix(sb, uiComposablesKt, ")");
    }

    /**
     * Makes the same three checks as copy$default, and all of them run before any field is
     * assigned.
     */
    public NoticeDetailUiState(String str, TaggedEncoder taggedEncoder, UiComposablesKt uiComposablesKt) {
        AddressFormKt.checkParameterNotNull(str, "galnenorTitle");
        AddressFormKt.checkParameterNotNull(taggedEncoder, "event");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        this.galnenorTitle = str;
        this.event = taggedEncoder;
        this.networkErrorState = uiComposablesKt;
    }
}
