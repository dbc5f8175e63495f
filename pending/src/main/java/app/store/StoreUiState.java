/*
 * Immutable snapshot of the in-app store screen: loading and click flags, the user's currencies,
 * the store items, currencies received from purchases, a billing error flag and the network error
 * state. The no-argument constructor gives the starting state. copy derives new states from a
 * source plus a bit mask, as the store event handling does in its compare-and-set loops. equals,
 * hashCode and toString each cover all seven fields.
 */
package app.store;

import app.collections.EmptyList;
import app.error.ErrorRaiser;
import app.errorstate.ErrorMessageProvider;
import app.obritec.ui2.AddressFormKt;
import app.model2.InAppStoreItems;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

import java.util.List;

public final class StoreUiState {

    public final boolean isLoading;
    public final boolean isItemClicked;
    public final List userCurrencies;
    public final InAppStoreItems items;
    public final List receivedCurrencies;
    public final boolean hasBillingError;
    public final UiComposablesKt networkErrorState;

    /**
     * Starting state: loading is true, all lists are empty, items hold two empty lists, there is
     * no billing error and ErrorMessageProvider.DEFAULT is the network error state.
     */
    public StoreUiState() {
        this(true, false, EmptyList.INSTANCE, new InAppStoreItems(EmptyList.INSTANCE, EmptyList.INSTANCE), EmptyList.INSTANCE, false, ErrorMessageProvider.DEFAULT);
    }

    public StoreUiState(boolean isLoading,
                         boolean isItemClicked,
                         List userCurrencies,
                         InAppStoreItems items,
                         List receivedCurrencies,
                         boolean hasBillingError,
                         UiComposablesKt networkErrorState) {
        // All four object fields must be non-null, and copy repeats these checks on the values it
        // chooses.
        AddressFormKt.checkParameterNotNull(userCurrencies, "userCurrencies");
        AddressFormKt.checkParameterNotNull(items, "items");
        AddressFormKt.checkParameterNotNull(receivedCurrencies, "receivedCurrencies");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isLoading = isLoading;
        this.isItemClicked = isItemClicked;
        this.userCurrencies = userCurrencies;
        this.items = items;
        this.receivedCurrencies = receivedCurrencies;
        this.hasBillingError = hasBillingError;
        this.networkErrorState = networkErrorState;
    }

    // isLoading is not a parameter: without its mask bit it becomes false
    public static StoreUiState copy(StoreUiState source,
                                     boolean isItemClicked,
                                     List userCurrencies,
                                     InAppStoreItems items,
                                     List receivedCurrencies,
                                     boolean hasBillingError,
                                     UiComposablesKt networkErrorState,
                                     int mask) {
        // Bits map in field order: 1 isLoading, 2 isItemClicked, 4 userCurrencies, 8 items, 16
        // receivedCurrencies, 32 hasBillingError, 64 networkErrorState. With mask 94 every field
        // but isLoading and hasBillingError is kept, so the result stops loading and takes the
        // hasBillingError argument.
        boolean loading = (mask & 1) != 0 ? source.isLoading : false;
        boolean clicked = (mask & 2) != 0 ? source.isItemClicked : isItemClicked;
        List currencies = (mask & 4) != 0 ? source.userCurrencies : userCurrencies;
        InAppStoreItems storeItems = (mask & 8) != 0 ? source.items : items;
        List received = (mask & 16) != 0 ? source.receivedCurrencies : receivedCurrencies;
        boolean billing = (mask & 32) != 0 ? source.hasBillingError : hasBillingError;
        UiComposablesKt netErr = (mask & 64) != 0 ? source.networkErrorState : networkErrorState;
        // Rejects a null source even when the mask reads none of its fields.
        source.getClass();
        AddressFormKt.checkParameterNotNull(currencies, "userCurrencies");
        AddressFormKt.checkParameterNotNull(storeItems, "items");
        AddressFormKt.checkParameterNotNull(received, "receivedCurrencies");
        AddressFormKt.checkParameterNotNull(netErr, "networkErrorState");
        return new StoreUiState(loading, clicked, currencies, storeItems, received, billing, netErr);
    }

    @Override
    public final boolean equals(Object other) {
        boolean ok;
        if (this == other) return true;
        if (!(other instanceof StoreUiState)) return false;
        StoreUiState that = (StoreUiState) other;
        // Fields are compared in declaration order, stopping at the first difference.
        if (isLoading != that.isLoading) return false;
        if (isItemClicked != that.isItemClicked) return false;
        ok = AddressFormKt.safeEquals(userCurrencies, that.userCurrencies);
        if (!ok) return false;
        ok = AddressFormKt.safeEquals(items, that.items);
        if (!ok) return false;
        ok = AddressFormKt.safeEquals(receivedCurrencies, that.receivedCurrencies);
        if (!ok) return false;
        if (hasBillingError != that.hasBillingError) return false;
        ok = AddressFormKt.safeEquals(networkErrorState, that.networkErrorState);
        return ok;
    }

    @Override
    public final int hashCode() {
        boolean o = isLoading;
        int i;
        int v;
        if (o) i = 1;
        else i = 0;
        // Booleans hash as 1 or 0. isLoading true gives 31 after this step, and isItemClicked true
        // then gives (31 + 1) * 31 = 992.
        v = i * 31;
        o = isItemClicked;
        if (o) i = 1;
        else i = 0;
        v = (v + i) * 31;
        // The lists go through ErrorRaiser.combineHash with the running value and 31. hashCode
        // must keep using exactly the fields that equals compares.
        v = ErrorRaiser.combineHash(userCurrencies, v, 31);
        v = v + items.hashCode();
        v = v * 31;
        v = ErrorRaiser.combineHash(receivedCurrencies, v, 31);
        o = hasBillingError;
        if (o) i = 1;
        else i = 0;
        // hasBillingError is added right after the receivedCurrencies step, with no separate
        // multiply before it.
        v = v + i;
        v = v * 31;
        v = v + networkErrorState.hashCode();
        return v;
    }

    @Override
    public final String toString() {
        Object k;
        StringBuilder sb = new StringBuilder();
        sb.append("StoreUiState(isLoading=");
        boolean o = isLoading;
        sb.append(o);
        sb.append(", isItemClicked=");
        o = isItemClicked;
        sb.append(o);
        sb.append(", userCurrencies=");
        k = userCurrencies;
        sb.append(k);
        sb.append(", items=");
        k = items;
        sb.append(k);
        sb.append(", receivedCurrencies=");
        k = receivedCurrencies;
        sb.append(k);
        sb.append(", hasBillingError=");
        o = hasBillingError;
        sb.append(o);
        sb.append(", networkErrorState=");
        k = networkErrorState;
        // Appends networkErrorState and the closing parenthesis and returns the built string.
        String str = HashCodes.appendObjectAndString(sb, k, ")");
        return str;
    }
}
