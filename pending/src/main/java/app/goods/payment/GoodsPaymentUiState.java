package app.goods.payment;

import k1.k_2;

import app.obritec.ui2.j0_2;

/**
 * Holds the HTML the payment WebView shows. Two states are equal exactly when their HTML strings
 * match.
 */
public final class GoodsPaymentUiState {
    public final String webViewHtmlData;

    public GoodsPaymentUiState(String str) {
        j0_2.W(str, "webViewHtmlData");
        this.webViewHtmlData = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsPaymentUiState)) {
            return false;
        }
        GoodsPaymentUiState goodsPaymentUiState = (GoodsPaymentUiState) obj;
        if (!j0_2.H(this.webViewHtmlData, goodsPaymentUiState.webViewHtmlData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equals, so equal states hash alike.
        return this.webViewHtmlData.hashCode();
    }

    @Override
    public final String toString() {
        return k_2.v(new StringBuilder("GoodsPaymentUiState(webViewHtmlData="), this.webViewHtmlData, ")");
    }
}
