/*
 * Holds the state of the third step of a goods-return form: the bank list and chosen bank, the
 * refund account number and holder, the RemitBase pay options and the chosen one, eight long
 * amounts (fees, price, deduction and refund totals), a loading flag, fee and pick-up info, a
 * GoodsReturnEffect event and a network error state. The constructor also derives isFormValid from
 * the bank name, account number and holder; it is the only field not passed in. The static copy
 * merges arguments with an existing state through a 19-bit mask and always goes back through the
 * constructor, so isFormValid is recomputed for every new snapshot. equals, hashCode and toString
 * cover the 19 passed-in fields only.
 */
package app.goodsreturn;

import java.util.List;

import app.bank.Bank;
import checks.Checks;
import collections.ListHashing;
import app.goods.DeliveryFeeInfo;
import app.goods.RemitBase;
import app.model.DeliveryInfo;
import app.payment.ui.UiComposablesKt;
import strings.StringHashing;
import text.StringBuilders;

public final class GoodsReturnFormStep3UiState {

    public final List<Bank> banks;

    public final Bank selectedBank;

    public final String accountNumber;
    /**
     * The deduction and normal totals are stored side by side as independent values; nothing in
     * this class relates one pair to the other or to price.
     */
    public final long deductionTotalDeductionAmount;
    public final long deductionTotalRefundPrice;

    public final DeliveryFeeInfo deliveryFeeInfo;

    public final String accountHolder;

    public final GoodsReturnEffect event;
    public final long initialDeliveryFee;
    public final long initialRegionDeliveryFee;
    /**
     * Set only inside the constructor, never from a parameter, and left out of copy, equals,
     * hashCode and toString. It is rebuilt from selectedBank.name, accountNumber and accountHolder
     * each time an instance is created.
     */
    public final boolean isFormValid;
    public final boolean isLoading;

    public final List<RemitBase> goodsReturnPayOptions;

    public final DeliveryInfo pickUpInfo;

    /**
     * Never passed to the not-null check, so it may be null; hashCode treats null as 0.
     */
    public final RemitBase selectedPayOption;

    public final UiComposablesKt networkErrorState;
    public final long normalTotalDeductionAmount;
    public final long normalTotalRefundPrice;
    public final long price;
    /**
     * All long amounts are stored exactly as given, with no range or sign check.
     */
    public final long returnDeliveryFee;

    /**
     * The parameter order differs from the field declaration order. copy's mask bits, toString,
     * hashCode and equals all follow this parameter order, so a new field must be placed
     * consistently in each of them.
     */
    public GoodsReturnFormStep3UiState(List<Bank> banks, Bank selectedBank, String accountNumber, String accountHolder, RemitBase selectedPayOption, List<RemitBase> goodsReturnPayOptions, long returnDeliveryFee, long price, long initialDeliveryFee, long initialRegionDeliveryFee, long normalTotalDeductionAmount, long deductionTotalDeductionAmount, long normalTotalRefundPrice, long deductionTotalRefundPrice, boolean isLoading, DeliveryFeeInfo deliveryFeeInfo, DeliveryInfo pickUpInfo, GoodsReturnEffect event, UiComposablesKt networkErrorState) {
        // Every reference argument except selectedPayOption is checked before any field is
        // assigned; the longs and isLoading need no check.
        Checks.checkParameterNotNull(banks, "banks");
        Checks.checkParameterNotNull(selectedBank, "selectedBank");
        Checks.checkParameterNotNull(accountNumber, "accountNumber");
        Checks.checkParameterNotNull(accountHolder, "accountHolder");
        Checks.checkParameterNotNull(goodsReturnPayOptions, "goodsReturnPayOptions");
        Checks.checkParameterNotNull(deliveryFeeInfo, "deliveryFeeInfo");
        Checks.checkParameterNotNull(pickUpInfo, "pickUpInfo");
        Checks.checkParameterNotNull(event, "event");
        Checks.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.banks = banks;
        this.selectedBank = selectedBank;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.selectedPayOption = selectedPayOption;
        this.goodsReturnPayOptions = goodsReturnPayOptions;
        this.returnDeliveryFee = returnDeliveryFee;
        this.price = price;
        this.initialDeliveryFee = initialDeliveryFee;
        this.initialRegionDeliveryFee = initialRegionDeliveryFee;
        this.normalTotalDeductionAmount = normalTotalDeductionAmount;
        this.deductionTotalDeductionAmount = deductionTotalDeductionAmount;
        this.normalTotalRefundPrice = normalTotalRefundPrice;
        this.deductionTotalRefundPrice = deductionTotalRefundPrice;
        this.isLoading = isLoading;
        this.deliveryFeeInfo = deliveryFeeInfo;
        this.pickUpInfo = pickUpInfo;
        this.event = event;
        this.networkErrorState = networkErrorState;
        // The non-short-circuit & evaluates all three lengths, and the form is valid only when
        // each is non-empty. For example, bank name "A", account "123" and holder "" give true &
        // true & false, which is false.
        this.isFormValid = (this.selectedBank.name.length() > 0 & this.accountNumber.length() > 0) & this.accountHolder.length() > 0;
    }

    // Each set bit of mask keeps the matching value of state instead of the given argument.
    public static GoodsReturnFormStep3UiState copy(GoodsReturnFormStep3UiState state, List<Bank> banks, Bank selectedBank, String accountNumber, String accountHolder, RemitBase selectedPayOption, List<RemitBase> goodsReturnPayOptions, long returnDeliveryFee, long price, long initialDeliveryFee, long initialRegionDeliveryFee, long normalTotalDeductionAmount, long deductionTotalDeductionAmount, long normalTotalRefundPrice, long deductionTotalRefundPrice, boolean isLoading, DeliveryFeeInfo deliveryFeeInfo, DeliveryInfo pickUpInfo, GoodsReturnEffect event, UiComposablesKt networkErrorState, int mask) {
        // Bits run from 1 (banks) to 262144 (networkErrorState) in constructor parameter order, 19
        // in all. Mask 16384 keeps state.isLoading and takes everything else from the arguments,
        // and 524287 copies state whole. isFormValid has no bit.
        List<Bank> newBanks = (mask & 1) != 0 ? state.banks : banks;
        Bank newSelectedBank = (mask & 2) != 0 ? state.selectedBank : selectedBank;
        String newAccountNumber = (mask & 4) != 0 ? state.accountNumber : accountNumber;
        String newAccountHolder = (mask & 8) != 0 ? state.accountHolder : accountHolder;
        RemitBase newSelectedPayOption = (mask & 16) != 0 ? state.selectedPayOption : selectedPayOption;
        List<RemitBase> newPayOptions = (mask & 32) != 0 ? state.goodsReturnPayOptions : goodsReturnPayOptions;
        long newReturnDeliveryFee = (mask & 64) != 0 ? state.returnDeliveryFee : returnDeliveryFee;
        long newPrice = (mask & 128) != 0 ? state.price : price;
        long newInitialDeliveryFee = (mask & 256) != 0 ? state.initialDeliveryFee : initialDeliveryFee;
        long newInitialRegionDeliveryFee = (mask & 512) != 0 ? state.initialRegionDeliveryFee : initialRegionDeliveryFee;
        long newNormalTotalDeductionAmount = (mask & 1024) != 0 ? state.normalTotalDeductionAmount : normalTotalDeductionAmount;
        long newDeductionTotalDeductionAmount = (mask & 2048) != 0 ? state.deductionTotalDeductionAmount : deductionTotalDeductionAmount;
        long newNormalTotalRefundPrice = (mask & 4096) != 0 ? state.normalTotalRefundPrice : normalTotalRefundPrice;
        long newDeductionTotalRefundPrice = (mask & 8192) != 0 ? state.deductionTotalRefundPrice : deductionTotalRefundPrice;
        boolean newIsLoading = (mask & 16384) != 0 ? state.isLoading : isLoading;
        // The constant is written first here, but the test is the same: 32768, 65536 and 131072
        // keep deliveryFeeInfo, pickUpInfo and event.
        DeliveryFeeInfo newDeliveryFeeInfo = (32768 & mask) != 0 ? state.deliveryFeeInfo : deliveryFeeInfo;
        DeliveryInfo newPickUpInfo = (65536 & mask) != 0 ? state.pickUpInfo : pickUpInfo;
        GoodsReturnEffect newEvent = (131072 & mask) != 0 ? state.event : event;
        UiComposablesKt newNetworkErrorState = (mask & 262144) != 0 ? state.networkErrorState : networkErrorState;
        // The merged values are checked here, and the constructor repeats the same checks;
        // selectedPayOption is skipped in both.
        Checks.checkParameterNotNull(newBanks, "banks");
        Checks.checkParameterNotNull(newSelectedBank, "selectedBank");
        Checks.checkParameterNotNull(newAccountNumber, "accountNumber");
        Checks.checkParameterNotNull(newAccountHolder, "accountHolder");
        Checks.checkParameterNotNull(newPayOptions, "goodsReturnPayOptions");
        Checks.checkParameterNotNull(newDeliveryFeeInfo, "deliveryFeeInfo");
        Checks.checkParameterNotNull(newPickUpInfo, "pickUpInfo");
        Checks.checkParameterNotNull(newEvent, "event");
        Checks.checkParameterNotNull(newNetworkErrorState, "networkErrorState");
        // Going through the constructor recomputes isFormValid from the merged values. For
        // example, copying with an empty accountHolder gives false even when state's own value was
        // true.
        return new GoodsReturnFormStep3UiState(newBanks, newSelectedBank, newAccountNumber, newAccountHolder, newSelectedPayOption, newPayOptions, newReturnDeliveryFee, newPrice, newInitialDeliveryFee, newInitialRegionDeliveryFee, newNormalTotalDeductionAmount, newDeductionTotalDeductionAmount, newNormalTotalRefundPrice, newDeductionTotalRefundPrice, newIsLoading, newDeliveryFeeInfo, newPickUpInfo, newEvent, newNetworkErrorState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // selectedPayOption is printed under the label selectedGoodsReturnPayOption, and
        // isFormValid is not printed at all.
        sb.append("GoodsReturnFormStep3UiState(banks=").append(this.banks).append(", selectedBank=").append(this.selectedBank).append(", accountNumber=").append(this.accountNumber).append(", accountHolder=").append(this.accountHolder).append(", selectedGoodsReturnPayOption=").append(this.selectedPayOption).append(", goodsReturnPayOptions=").append(this.goodsReturnPayOptions).append(", returnDeliveryFee=").append(this.returnDeliveryFee).append(", price=").append(this.price).append(", initialDeliveryFee=").append(this.initialDeliveryFee).append(", initialRegionDeliveryFee=").append(this.initialRegionDeliveryFee).append(", normalTotalDeductionAmount=").append(this.normalTotalDeductionAmount).append(", deductionTotalDeductionAmount=").append(this.deductionTotalDeductionAmount).append(", normalTotalRefundPrice=").append(this.normalTotalRefundPrice).append(", deductionTotalRefundPrice=").append(this.deductionTotalRefundPrice).append(", isLoading=").append(this.isLoading).append(", deliveryFeeInfo=").append(this.deliveryFeeInfo).append(", pickUpInfo=").append(this.pickUpInfo).append(", event=").append(this.event).append(", networkErrorState=");
        return StringBuilders.appendAndBuild(sb, this.networkErrorState, ")");
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 chain over the 19 constructor fields in parameter order, the same order
        // equals uses; isFormValid is not included.
        int result = this.banks.hashCode() * 31;
        result = (this.selectedBank.hashCode() + result) * 31;
        result = StringHashing.combine(this.accountNumber, result, 31);
        result = StringHashing.combine(this.accountHolder, result, 31);
        // A null selectedPayOption contributes 0.
        result = (result + (this.selectedPayOption == null ? 0 : this.selectedPayOption.hashCode())) * 31;
        result = ListHashing.combine(this.goodsReturnPayOptions, result, 31);
        // Each long is folded as Long.hashCode does. For example, a price of 1500 folds to 1500,
        // while -1 folds to 0 because its two 32-bit halves are both all ones and cancel out.
        result = (result + (int) (this.returnDeliveryFee ^ this.returnDeliveryFee >>> 32)) * 31;
        result = (result + (int) (this.price ^ this.price >>> 32)) * 31;
        result = (result + (int) (this.initialDeliveryFee ^ this.initialDeliveryFee >>> 32)) * 31;
        result = (result + (int) (this.initialRegionDeliveryFee ^ this.initialRegionDeliveryFee >>> 32)) * 31;
        result = (result + (int) (this.normalTotalDeductionAmount ^ this.normalTotalDeductionAmount >>> 32)) * 31;
        result = (result + (int) (this.deductionTotalDeductionAmount ^ this.deductionTotalDeductionAmount >>> 32)) * 31;
        result = (result + (int) (this.normalTotalRefundPrice ^ this.normalTotalRefundPrice >>> 32)) * 31;
        result = (result + (int) (this.deductionTotalRefundPrice ^ this.deductionTotalRefundPrice >>> 32)) * 31;
        // The flag adds 1 or 0, not the 1231 and 1237 of Boolean.hashCode.
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (this.deliveryFeeInfo.hashCode() + result) * 31;
        result = (this.pickUpInfo.hashCode() + result) * 31;
        result = (this.event.hashCode() + result) * 31;
        // The last field is added without a trailing multiply.
        return this.networkErrorState.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only another GoodsReturnFormStep3UiState passes, and null is
        // rejected.
        if (!(other instanceof GoodsReturnFormStep3UiState)) {
            return false;
        }
        GoodsReturnFormStep3UiState state = (GoodsReturnFormStep3UiState) other;
        // Fields are compared in parameter order, and the first mismatch returns false.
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
        if (!Checks.safeEquals(this.goodsReturnPayOptions, state.goodsReturnPayOptions)) {
            return false;
        }
        // The eight long amounts are compared as primitives with !=.
        if (this.returnDeliveryFee != state.returnDeliveryFee) {
            return false;
        }
        if (this.price != state.price) {
            return false;
        }
        if (this.initialDeliveryFee != state.initialDeliveryFee) {
            return false;
        }
        if (this.initialRegionDeliveryFee != state.initialRegionDeliveryFee) {
            return false;
        }
        if (this.normalTotalDeductionAmount != state.normalTotalDeductionAmount) {
            return false;
        }
        if (this.deductionTotalDeductionAmount != state.deductionTotalDeductionAmount) {
            return false;
        }
        if (this.normalTotalRefundPrice != state.normalTotalRefundPrice) {
            return false;
        }
        if (this.deductionTotalRefundPrice != state.deductionTotalRefundPrice) {
            return false;
        }
        // isLoading is the last primitive compared; isFormValid is never compared.
        if (this.isLoading != state.isLoading) {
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
