/*
 * Holds an immutable set of field references describing the third step of a goods-exchange form:
 * the bank list and chosen bank, the refund account number and holder, the pay options and the
 * chosen one, an exchange delivery fee, fee and pick-up info, a GoodsReturnAction event and a
 * UiComposablesKt error state. Changed snapshots are made with the static copy, whose bit mask
 * picks which fields are kept from an existing state instead of taken from the arguments. equals,
 * hashCode and toString walk the same eleven fields in the same order.
 */
package app.goodsreturn;

import java.util.List;

import app.bank.Bank;
import checks.Checks;
import collections.ListHashing;
import app.goods.DeliveryFeeInfo;
import app.goods.PayOption;
import app.model.DeliveryInfo;
import app.payment.ui.UiComposablesKt;
import strings.StringHashing;
import text.StringBuilders;

public final class GoodsExchangeFormStep3UiState {

    public final List<Bank> banks;

    public final Bank selectedBank;

    public final String accountNumber;

    public final String accountHolder;

    /**
     * selectedPayOption is the only reference field never passed to the not-null check, and
     * hashCode maps it to 0 when null, so a state may carry no chosen pay option.
     */
    public final PayOption selectedPayOption;

    public final List<PayOption> goodsExchangePayOptions;

    /**
     * A primitive long, so equals compares it with != and hashCode folds its two 32-bit halves
     * instead of calling a hashCode method.
     */
    public final long exchangeDeliveryFee;

    public final DeliveryFeeInfo deliveryFeeInfo;

    public final DeliveryInfo pickUpInfo;

    public final GoodsReturnAction event;

    public final UiComposablesKt networkErrorState;

    /**
     * Every reference argument except selectedPayOption goes through Checks.checkParameterNotNull
     * before any field is assigned; selectedPayOption and the fee are stored without a check.
     */
    public GoodsExchangeFormStep3UiState(List<Bank> banks, Bank selectedBank, String accountNumber, String accountHolder, PayOption selectedPayOption, List<PayOption> goodsExchangePayOptions, long exchangeDeliveryFee, DeliveryFeeInfo deliveryFeeInfo, DeliveryInfo pickUpInfo, GoodsReturnAction event, UiComposablesKt networkErrorState) {
        Checks.checkParameterNotNull(banks, "banks");
        Checks.checkParameterNotNull(selectedBank, "selectedBank");
        Checks.checkParameterNotNull(accountNumber, "accountNumber");
        Checks.checkParameterNotNull(accountHolder, "accountHolder");
        Checks.checkParameterNotNull(goodsExchangePayOptions, "goodsExchangePayOptions");
        Checks.checkParameterNotNull(deliveryFeeInfo, "deliveryFeeInfo");
        Checks.checkParameterNotNull(pickUpInfo, "pickUpInfo");
        Checks.checkParameterNotNull(event, "event");
        Checks.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.banks = banks;
        this.selectedBank = selectedBank;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.selectedPayOption = selectedPayOption;
        this.goodsExchangePayOptions = goodsExchangePayOptions;
        this.exchangeDeliveryFee = exchangeDeliveryFee;
        this.deliveryFeeInfo = deliveryFeeInfo;
        this.pickUpInfo = pickUpInfo;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    // Each set bit of mask keeps the matching value of state instead of the given argument.
    public static GoodsExchangeFormStep3UiState copy(GoodsExchangeFormStep3UiState state, List<Bank> banks, Bank selectedBank, String accountNumber, String accountHolder, PayOption selectedPayOption, List<PayOption> goodsExchangePayOptions, long exchangeDeliveryFee, DeliveryFeeInfo deliveryFeeInfo, DeliveryInfo pickUpInfo, GoodsReturnAction event, UiComposablesKt networkErrorState, int mask) {
        // Bits run from 1 (banks) to 1024 (networkErrorState) in constructor parameter order. For
        // example, mask 4 keeps state.accountNumber and takes every other field from the
        // arguments, mask 0 uses only the arguments, and mask 2047 (all eleven bits) rebuilds
        // state unchanged.
        List<Bank> newBanks = (mask & 1) != 0 ? state.banks : banks;
        Bank newSelectedBank = (mask & 2) != 0 ? state.selectedBank : selectedBank;
        String newAccountNumber = (mask & 4) != 0 ? state.accountNumber : accountNumber;
        String newAccountHolder = (mask & 8) != 0 ? state.accountHolder : accountHolder;
        PayOption newSelectedPayOption = (mask & 16) != 0 ? state.selectedPayOption : selectedPayOption;
        List<PayOption> newPayOptions = (mask & 32) != 0 ? state.goodsExchangePayOptions : goodsExchangePayOptions;
        long newExchangeDeliveryFee = (mask & 64) != 0 ? state.exchangeDeliveryFee : exchangeDeliveryFee;
        DeliveryFeeInfo newDeliveryFeeInfo = (mask & 128) != 0 ? state.deliveryFeeInfo : deliveryFeeInfo;
        DeliveryInfo newPickUpInfo = (mask & 256) != 0 ? state.pickUpInfo : pickUpInfo;
        GoodsReturnAction newEvent = (mask & 512) != 0 ? state.event : event;
        UiComposablesKt newNetworkErrorState = (mask & 1024) != 0 ? state.networkErrorState : networkErrorState;
        // The merged values are checked here, and the constructor runs the same checks again.
        // selectedPayOption is left out of both, matching the constructor.
        Checks.checkParameterNotNull(newBanks, "banks");
        Checks.checkParameterNotNull(newSelectedBank, "selectedBank");
        Checks.checkParameterNotNull(newAccountNumber, "accountNumber");
        Checks.checkParameterNotNull(newAccountHolder, "accountHolder");
        Checks.checkParameterNotNull(newPayOptions, "goodsExchangePayOptions");
        Checks.checkParameterNotNull(newDeliveryFeeInfo, "deliveryFeeInfo");
        Checks.checkParameterNotNull(newPickUpInfo, "pickUpInfo");
        Checks.checkParameterNotNull(newEvent, "event");
        Checks.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        return new GoodsExchangeFormStep3UiState(newBanks, newSelectedBank, newAccountNumber, newAccountHolder, newSelectedPayOption, newPayOptions, newExchangeDeliveryFee, newDeliveryFeeInfo, newPickUpInfo, newEvent, newNetworkErrorState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // selectedPayOption is printed under the label selectedGoodsExchangePayOption, so the log
        // text does not match the field name.
        sb.append("GoodsExchangeFormStep3UiState(banks=").append(this.banks).append(", selectedBank=").append(this.selectedBank).append(", accountNumber=").append(this.accountNumber).append(", accountHolder=").append(this.accountHolder).append(", selectedGoodsExchangePayOption=").append(this.selectedPayOption).append(", goodsExchangePayOptions=").append(this.goodsExchangePayOptions).append(", exchangeDeliveryFee=").append(this.exchangeDeliveryFee).append(", deliveryFeeInfo=").append(this.deliveryFeeInfo).append(", pickUpInfo=").append(this.pickUpInfo).append(", event=").append(this.event).append(", networkErrorState=");
        // networkErrorState and the closing parenthesis go through StringBuilders.appendAndBuild,
        // whose String result is returned.
        return StringBuilders.appendAndBuild(sb, this.networkErrorState, ")");
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain: each step adds one field's hash to the running value and then
        // multiplies by 31, following the same field order as equals.
        int hashCodeRet = this.banks.hashCode() * 31;
        hashCodeRet = (this.selectedBank.hashCode() + hashCodeRet) * 31;
        hashCodeRet = StringHashing.combine(this.accountNumber, hashCodeRet, 31);
        hashCodeRet = StringHashing.combine(this.accountHolder, hashCodeRet, 31);
        // A null selectedPayOption contributes 0 instead of calling hashCode on it.
        hashCodeRet = (hashCodeRet + (this.selectedPayOption == null ? 0 : this.selectedPayOption.hashCode())) * 31;
        hashCodeRet = ListHashing.combine(this.goodsExchangePayOptions, hashCodeRet, 31);
        long fee = this.exchangeDeliveryFee;
        // The fee is folded as Long.hashCode does, (int)(fee ^ fee >>> 32). Two steps happen in
        // one expression: add the fee, multiply by 31, add deliveryFeeInfo's hash, multiply by 31.
        // For a fee of 3000 the high half is zero, so the fold is just 3000.
        hashCodeRet = (this.deliveryFeeInfo.hashCode() + (hashCodeRet + (int) (fee ^ fee >>> 32)) * 31) * 31;
        hashCodeRet = (this.pickUpInfo.hashCode() + hashCodeRet) * 31;
        hashCodeRet = (this.event.hashCode() + hashCodeRet) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return this.networkErrorState.hashCode() + hashCodeRet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this accepts only another GoodsExchangeFormStep3UiState and
        // rejects null.
        if (!(other instanceof GoodsExchangeFormStep3UiState)) {
            return false;
        }
        GoodsExchangeFormStep3UiState state = (GoodsExchangeFormStep3UiState) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Checks.safeEquals(this.banks, state.banks)) {
            return false;
        }
        if (!Checks.safeEquals(this.selectedBank, state.selectedBank)) {
            return false;
        }
        if (!Checks.safeEquals(this.accountNumber, state.accountNumber)) {
            return false;
        }
        if (!Checks.safeEquals(this.accountHolder, state.accountHolder)) {
            return false;
        }
        if (!Checks.safeEquals(this.selectedPayOption, state.selectedPayOption)) {
            return false;
        }
        if (!Checks.safeEquals(this.goodsExchangePayOptions, state.goodsExchangePayOptions)) {
            return false;
        }
        // The fee is compared as a primitive value rather than through Checks.safeEquals.
        if (this.exchangeDeliveryFee != state.exchangeDeliveryFee) {
            return false;
        }
        if (!Checks.safeEquals(this.deliveryFeeInfo, state.deliveryFeeInfo)) {
            return false;
        }
        if (!Checks.safeEquals(this.pickUpInfo, state.pickUpInfo)) {
            return false;
        }
        if (!Checks.safeEquals(this.event, state.event)) {
            return false;
        }
        if (!Checks.safeEquals(this.networkErrorState, state.networkErrorState)) {
            return false;
        }
        return true;
    }
}
