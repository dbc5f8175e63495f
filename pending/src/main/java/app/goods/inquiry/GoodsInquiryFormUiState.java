/*
 * Immutable state of a goods inquiry form: the entered email, a loading flag, the pending event
 * and a network error state. The constructor also computes isEmailValid from the email with
 * UtilsKt.isValidEmail. Because copy$default also goes through the constructor, every copy
 * recomputes the validity from its own email. equals, hashCode and toString use the four given
 * fields and leave isEmailValid out.
 */
package app.goods.inquiry;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.util.UtilsKt;

import app.payment.ui.e0_2;

public final class GoodsInquiryFormUiState {
    public final GoodsInquiryEvent event;
    /**
     * Not a constructor argument: it is set only from email, so it cannot be supplied apart from
     * the email.
     */
    public final boolean isEmailValid;
    public final boolean isLoading;
    public final String email;
    public final e0_2 networkErrorState;

    public GoodsInquiryFormUiState(String str, boolean loading, GoodsInquiryEvent inquiryEvent, e0_2 errorState) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(inquiryEvent, "event");
        Intrinsics.checkNotNullParameter(errorState, "networkErrorState");
        this.email = str;
        this.isLoading = loading;
        this.event = inquiryEvent;
        this.networkErrorState = errorState;
        this.isEmailValid = UtilsKt.isValidEmail(str);
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the old email, loading flag, event and error state, and a clear
     * bit takes the argument. Example: mask 13 keeps everything except the loading flag. Through
     * this helper the event can only be replaced by an ApplyInquiryEvent.
     */
    public static GoodsInquiryFormUiState copy$default(GoodsInquiryFormUiState goodsInquiryFormUiState, String str, boolean loading, ApplyInquiryEvent applyInquiryEvent, e0_2 errorState, int i) {
        String emailValue = str;
        if ((i & 1) != 0) {
            emailValue = goodsInquiryFormUiState.email;
        }
        boolean loadingValue = loading;
        if ((i & 2) != 0) {
            loadingValue = goodsInquiryFormUiState.isLoading;
        }
        GoodsInquiryEvent eventValue = applyInquiryEvent;
        if ((i & 4) != 0) {
            eventValue = goodsInquiryFormUiState.event;
        }
        e0_2 errorStateValue = errorState;
        if ((i & 8) != 0) {
            errorStateValue = goodsInquiryFormUiState.networkErrorState;
        }
        goodsInquiryFormUiState.getClass();
        Intrinsics.checkNotNullParameter(emailValue, "email");
        Intrinsics.checkNotNullParameter(eventValue, "event");
        Intrinsics.checkNotNullParameter(errorStateValue, "networkErrorState");
        return new GoodsInquiryFormUiState(emailValue, loadingValue, eventValue, errorStateValue);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsInquiryFormUiState)) {
            return false;
        }
        GoodsInquiryFormUiState goodsInquiryFormUiState = (GoodsInquiryFormUiState) obj;
        return Intrinsics.areEqual(this.email, goodsInquiryFormUiState.email) && this.isLoading == goodsInquiryFormUiState.isLoading && Intrinsics.areEqual(this.event, goodsInquiryFormUiState.event) && Intrinsics.areEqual(this.networkErrorState, goodsInquiryFormUiState.networkErrorState);
    }

    public final int hashCode() {
        // Each field's hash is folded in with factor 31, and isLoading contributes 1 or 0.
        return this.networkErrorState.hashCode() + ((this.event.hashCode() + (((this.email.hashCode() * 31) + (this.isLoading ? 1 : 0)) * 31)) * 31);
    }

    public final String toString() {
        return "GoodsInquiryFormUiState(email=" + this.email + ", isLoading=" + this.isLoading + ", event=" + this.event + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
