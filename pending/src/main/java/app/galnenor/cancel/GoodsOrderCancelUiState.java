/*
 * Holds an immutable snapshot of the goods-order cancel form: the order id, the refund
 * bank-account inputs, the chosen cancel reason with its detail text, a CancelEvent and a network
 * error state. The constructor rejects null for every reference except selectedCancelReason and
 * derives canSubmit from the inputs, so canSubmit is never passed in. Callers change state through
 * the static copy, which takes a bit mask saying which fields to keep from the old object. The
 * merged values go back through the constructor, so canSubmit is recomputed on every copy. equals,
 * hashCode and toString cover every field except canSubmit.
 */
package app.galnenor.cancel;

import support.ErrorRaiser;

import app.bank.Bank;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

import app.ui.compose2.DropDownMenuItem;

import app.ui.compose6.HashCodes;

import hashing.StringHashes;

import java.util.ArrayList;
import java.util.List;

public final class GoodsOrderCancelUiState {
    public final List banks;
    public final boolean canSubmit;
    /**
     * A single CancelEvent value such as NoneEvent.INSTANCE or OrderCanceledEvent.INSTANCE. It
     * must be non-null.
     */
    public final CancelEvent event;
    public final String cancelReasonDetail;
    /**
     * The one nullable field. Null means no reason is picked, which always makes canSubmit false.
     */
    public final DropDownMenuItem selectedCancelReason;
    public final List cancelReasons;
    public final String accountHolder;
    public final String accountNumber;
    public final Bank selectedBank;
    public final boolean useBankAccount;
    public final String orderId;
    public final UiComposablesKt networkErrorState;

    /**
     * Example: with useBankAccount true, a reason chosen and a selected bank whose name is empty,
     * canSubmit is false. With useBankAccount false and any reason chosen, canSubmit is true even
     * when every account string is empty.
     */
    public GoodsOrderCancelUiState(String orderId, boolean useBankAccount, List banks, Bank selectedBank, String accountNumber, String accountHolder, List cancelReasons, DropDownMenuItem selectedCancelReason, String cancelReasonDetail, CancelEvent event, UiComposablesKt networkErrorState) {
        // selectedCancelReason is the only reference left unchecked, since canSubmit reads null
        // there as no reason chosen.
        AddressFormKt.checkParameterNotNull(orderId, "orderId");
        AddressFormKt.checkParameterNotNull(banks, "banks");
        AddressFormKt.checkParameterNotNull(selectedBank, "selectedBank");
        AddressFormKt.checkParameterNotNull(accountNumber, "accountNumber");
        AddressFormKt.checkParameterNotNull(accountHolder, "accountHolder");
        AddressFormKt.checkParameterNotNull(cancelReasons, "cancelReasons");
        AddressFormKt.checkParameterNotNull(cancelReasonDetail, "cancelReasonDetail");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.orderId = orderId;
        this.useBankAccount = useBankAccount;
        this.banks = banks;
        this.selectedBank = selectedBank;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.cancelReasons = cancelReasons;
        this.selectedCancelReason = selectedCancelReason;
        this.cancelReasonDetail = cancelReasonDetail;
        this.event = event;
        this.networkErrorState = networkErrorState;
        // The bank account fields only have to be filled in when a bank account is used
        this.canSubmit = useBankAccount
                ? selectedBank.name.length() > 0 && accountNumber.length() > 0 && accountHolder.length() > 0 && selectedCancelReason != null
                : selectedCancelReason != null;
    }

    /**
     * Each mask bit follows parameter order, from 1 for orderId to 1024 for networkErrorState. A
     * set bit keeps the old value and ignores the argument; a clear bit takes the argument.
     * Example: 2047 minus 16 gives mask 2031, which keeps everything except accountNumber, taken
     * from the argument.
     */
    public static GoodsOrderCancelUiState copy(GoodsOrderCancelUiState goodsOrderCancelUiState, String orderId, boolean useBankAccount, List banks, Bank selectedBank, String accountNumber, String accountHolder, ArrayList cancelReasons, DropDownMenuItem selectedCancelReason, String cancelReasonDetail, CancelEvent event, UiComposablesKt networkErrorState, int mask) {
        String newOrderId;
        List newBanks;
        String newAccountNumber;
        String newAccountHolder;
        List newCancelReasons;
        String newCancelReasonDetail;
        UiComposablesKt newNetworkErrorState;
        if ((mask & 1) != 0) {
            newOrderId = goodsOrderCancelUiState.orderId;
        } else {
            newOrderId = orderId;
        }
        boolean newUseBankAccount = (mask & 2) != 0 ? goodsOrderCancelUiState.useBankAccount : useBankAccount;
        if ((mask & 4) != 0) {
            newBanks = goodsOrderCancelUiState.banks;
        } else {
            newBanks = banks;
        }
        Bank newSelectedBank = (mask & 8) != 0 ? goodsOrderCancelUiState.selectedBank : selectedBank;
        if ((mask & 16) != 0) {
            newAccountNumber = goodsOrderCancelUiState.accountNumber;
        } else {
            newAccountNumber = accountNumber;
        }
        if ((mask & 32) != 0) {
            newAccountHolder = goodsOrderCancelUiState.accountHolder;
        } else {
            newAccountHolder = accountHolder;
        }
        if ((mask & 64) != 0) {
            newCancelReasons = goodsOrderCancelUiState.cancelReasons;
        } else {
            newCancelReasons = cancelReasons;
        }
        DropDownMenuItem newSelectedCancelReason = (mask & 128) != 0 ? goodsOrderCancelUiState.selectedCancelReason : selectedCancelReason;
        if ((mask & 256) != 0) {
            newCancelReasonDetail = goodsOrderCancelUiState.cancelReasonDetail;
        } else {
            newCancelReasonDetail = cancelReasonDetail;
        }
        CancelEvent newEvent = (mask & 512) != 0 ? goodsOrderCancelUiState.event : event;
        if ((mask & 1024) != 0) {
            newNetworkErrorState = goodsOrderCancelUiState.networkErrorState;
        } else {
            newNetworkErrorState = networkErrorState;
        }
        // Dereferences the source, so a null source throws NullPointerException even when the mask
        // takes nothing from it.
        goodsOrderCancelUiState.getClass();
        // These checks run on the merged values, so a null argument whose mask bit is clear is
        // rejected here.
        AddressFormKt.checkParameterNotNull(newOrderId, "orderId");
        AddressFormKt.checkParameterNotNull(newBanks, "banks");
        AddressFormKt.checkParameterNotNull(newSelectedBank, "selectedBank");
        AddressFormKt.checkParameterNotNull(newAccountNumber, "accountNumber");
        AddressFormKt.checkParameterNotNull(newAccountHolder, "accountHolder");
        AddressFormKt.checkParameterNotNull(newCancelReasons, "cancelReasons");
        AddressFormKt.checkParameterNotNull(newCancelReasonDetail, "cancelReasonDetail");
        AddressFormKt.checkParameterNotNull(newEvent, "event");
        AddressFormKt.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        // Building through the constructor recomputes canSubmit from the merged fields instead of
        // carrying over the old flag.
        return new GoodsOrderCancelUiState(newOrderId, newUseBankAccount, newBanks, newSelectedBank, newAccountNumber, newAccountHolder, newCancelReasons, newSelectedCancelReason, newCancelReasonDetail, newEvent, newNetworkErrorState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsOrderCancelUiState)) {
            return false;
        }
        GoodsOrderCancelUiState goodsOrderCancelUiState = (GoodsOrderCancelUiState) obj;
        // All eleven stored inputs are compared, the boolean with != and the rest with
        // AddressFormKt.safeEquals. canSubmit is skipped, since equal inputs always yield the same
        // flag.
        if (!AddressFormKt.safeEquals(this.orderId, goodsOrderCancelUiState.orderId) || this.useBankAccount != goodsOrderCancelUiState.useBankAccount || !AddressFormKt.safeEquals(this.banks, goodsOrderCancelUiState.banks) || !AddressFormKt.safeEquals(this.selectedBank, goodsOrderCancelUiState.selectedBank) || !AddressFormKt.safeEquals(this.accountNumber, goodsOrderCancelUiState.accountNumber) || !AddressFormKt.safeEquals(this.accountHolder, goodsOrderCancelUiState.accountHolder) || !AddressFormKt.safeEquals(this.cancelReasons, goodsOrderCancelUiState.cancelReasons) || !AddressFormKt.safeEquals(this.selectedCancelReason, goodsOrderCancelUiState.selectedCancelReason) || !AddressFormKt.safeEquals(this.cancelReasonDetail, goodsOrderCancelUiState.cancelReasonDetail) || !AddressFormKt.safeEquals(this.event, goodsOrderCancelUiState.event) || !AddressFormKt.safeEquals(this.networkErrorState, goodsOrderCancelUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. Example: an empty orderId hashes
     * to 0, and useBankAccount true then gives (0 + 1) * 31 = 31 before banks is combined.
     */
    public final int hashCode() {
        int result = this.orderId.hashCode() * 31;
        result = (result + (this.useBankAccount ? 1 : 0)) * 31;
        result = ErrorRaiser.combine(this.banks, result, 31);
        result = (this.selectedBank.hashCode() + result) * 31;
        result = StringHashes.combine(this.accountNumber, result, 31);
        result = StringHashes.combine(this.accountHolder, result, 31);
        result = ErrorRaiser.combine(this.cancelReasons, result, 31);
        DropDownMenuItem dropDownMenuItem = this.selectedCancelReason;
        // Only selectedCancelReason gets a null guard, contributing 0, because it is the one field
        // the constructor lets be null.
        result = (result + (dropDownMenuItem == null ? 0 : dropDownMenuItem.hashCode())) * 31;
        result = StringHashes.combine(this.cancelReasonDetail, result, 31);
        result = (this.event.hashCode() + result) * 31;
        return this.networkErrorState.hashCode() + result;
    }

    /**
     * Prints the eleven stored fields in constructor order. The last field and the closing
     * parenthesis are appended by HashCodes.finishWith, whose return value is the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoodsOrderCancelUiState(orderId=");
        sb.append(this.orderId);
        sb.append(", useBankAccount=");
        sb.append(this.useBankAccount);
        sb.append(", banks=");
        sb.append(this.banks);
        sb.append(", selectedBank=");
        sb.append(this.selectedBank);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", accountHolder=");
        sb.append(this.accountHolder);
        sb.append(", cancelReasons=");
        sb.append(this.cancelReasons);
        sb.append(", selectedCancelReason=");
        sb.append(this.selectedCancelReason);
        sb.append(", cancelReasonDetail=");
        sb.append(this.cancelReasonDetail);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", networkErrorState=");
        return HashCodes.finishWith(sb, this.networkErrorState, ")");
    }
}
