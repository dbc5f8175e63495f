// The first-commit Java form of app/evneren/ui/EvneRenUiState.kt, built as a Kotlin data class (its Kotlin callers copy it by field name).
package app.evneren.ui;

import app.payment.ui.UiComposablesKt;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;

/**
 * Immutable snapshot of the screen: three navigation flags, one change dialog state, two remove
 * dialog states, a saving flag, a saved flag and a network error state. All nine fields are final,
 * so any change means building a new instance, for example through copy$default.
 */
public final class EvneRenUiState {
    /**
     * hashCode calls hashCode on this field with no null check, so a null here would fail there;
     * the same holds for the other two dialog states and for networkErrorState.
     */
    public final ChangeFavoriteDialogState changeFavoriteDialogState;
    /**
     * isSaving and saved are independent booleans, and nothing in this class stops both from being
     * true at once.
     */
    public final boolean isSaving;
    public final UiComposablesKt networkErrorState;
    /**
     * Read by NavigateToSelectFavoriteEffect, which navigates and clears the view model's filters
     * when it is true; the second and third flags drive their own effects the same way.
     */
    public final boolean navigateToSelectFavorite;
    public final boolean navigateToSelectSecondFavorite;
    public final boolean navigateToSelectThirdFavorite;
    /**
     * Typed as an interface, like the other dialog fields; the shown implementations are a None
     * singleton and a Show that holds an Artist.
     */
    public final RemoveSecondFavoriteDialogState removeSecondFavoriteDialogState;
    public final RemoveThirdFavoriteDialogState removeThirdFavoriteDialogState;
    public final boolean saved;

    public EvneRenUiState(boolean navigateToSelectFavorite, boolean navigateToSelectSecondFavorite, boolean navigateToSelectThirdFavorite, ChangeFavoriteDialogState changeFavoriteDialogState, RemoveSecondFavoriteDialogState removeSecondFavoriteDialogState, RemoveThirdFavoriteDialogState removeThirdFavoriteDialogState, boolean isSaving, boolean saved, UiComposablesKt networkErrorState) {
        // Only the four reference parameters are checked, each under its own name; the five
        // booleans are primitives and cannot be null.
        AddressFormKt.checkParameterNotNull(changeFavoriteDialogState, "changeFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(removeSecondFavoriteDialogState, "removeSecondFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(removeThirdFavoriteDialogState, "removeThirdFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.navigateToSelectFavorite = navigateToSelectFavorite;
        this.navigateToSelectSecondFavorite = navigateToSelectSecondFavorite;
        this.navigateToSelectThirdFavorite = navigateToSelectThirdFavorite;
        this.changeFavoriteDialogState = changeFavoriteDialogState;
        this.removeSecondFavoriteDialogState = removeSecondFavoriteDialogState;
        this.removeThirdFavoriteDialogState = removeThirdFavoriteDialogState;
        this.isSaving = isSaving;
        this.saved = saved;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Copy driven by the mask i: a set bit keeps the field from evneRenUiState, a clear bit
     * takes the argument. Bits in order: 1, 2, 4 navigation flags; 8 change dialog; 16 and 32
     * remove dialogs; 64 isSaving; 128 saved; 256 networkErrorState. Mask 511 gives an equal copy;
     * mask 383 replaces only saved.
     */
    public static EvneRenUiState copy$default(EvneRenUiState evneRenUiState, boolean navigateToSelectFavorite, boolean navigateToSelectSecondFavorite, boolean navigateToSelectThirdFavorite, ChangeFavoriteDialogState changeFavoriteDialogState, RemoveSecondFavoriteDialogState removeSecondFavoriteDialogState, RemoveThirdFavoriteDialogState removeThirdFavoriteDialogState, boolean isSaving, boolean saved, UiComposablesKt uiComposablesKt, int i) {
        // The source is read only for fields whose bit is set, so with mask 0 every value comes
        // from the arguments.
        boolean navigateToSelectFavorite2 = (i & 1) != 0 ? evneRenUiState.navigateToSelectFavorite : navigateToSelectFavorite;
        boolean navigateToSelectSecondFavorite2 = (i & 2) != 0 ? evneRenUiState.navigateToSelectSecondFavorite : navigateToSelectSecondFavorite;
        boolean navigateToSelectThirdFavorite2 = (i & 4) != 0 ? evneRenUiState.navigateToSelectThirdFavorite : navigateToSelectThirdFavorite;
        ChangeFavoriteDialogState changeFavoriteDialogState2 = (i & 8) != 0 ? evneRenUiState.changeFavoriteDialogState : changeFavoriteDialogState;
        RemoveSecondFavoriteDialogState removeSecondFavoriteDialogState2 = (i & 16) != 0 ? evneRenUiState.removeSecondFavoriteDialogState : removeSecondFavoriteDialogState;
        RemoveThirdFavoriteDialogState removeThirdFavoriteDialogState2 = (i & 32) != 0 ? evneRenUiState.removeThirdFavoriteDialogState : removeThirdFavoriteDialogState;
        boolean isSaving2 = (i & 64) != 0 ? evneRenUiState.isSaving : isSaving;
        boolean saved2 = (i & 128) != 0 ? evneRenUiState.saved : saved;
        UiComposablesKt networkErrorState = (i & 256) != 0 ? evneRenUiState.networkErrorState : uiComposablesKt;
        // Dereferences the source so that a null source still fails when the mask is 0 and no
        // field was read from it.
        evneRenUiState.getClass();
        // The merged values are checked again because a clear mask bit lets a null argument
        // through; the constructor then repeats the same four checks.
        AddressFormKt.checkParameterNotNull(changeFavoriteDialogState2, "changeFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(removeSecondFavoriteDialogState2, "removeSecondFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(removeThirdFavoriteDialogState2, "removeThirdFavoriteDialogState");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        // Always a fresh object; the source state is left unchanged.
        return new EvneRenUiState(navigateToSelectFavorite2, navigateToSelectSecondFavorite2, navigateToSelectThirdFavorite2, changeFavoriteDialogState2, removeSecondFavoriteDialogState2, removeThirdFavoriteDialogState2, isSaving2, saved2, networkErrorState);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test below also turns away null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvneRenUiState)) {
            return false;
        }
        EvneRenUiState evneRenUiState = (EvneRenUiState) obj;
        // Fields are compared in constructor order, booleans with != and references with
        // safeEquals, and the first difference returns false.
        if (this.navigateToSelectFavorite != evneRenUiState.navigateToSelectFavorite) {
            return false;
        }
        if (this.navigateToSelectSecondFavorite != evneRenUiState.navigateToSelectSecondFavorite) {
            return false;
        }
        if (this.navigateToSelectThirdFavorite != evneRenUiState.navigateToSelectThirdFavorite) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.changeFavoriteDialogState, evneRenUiState.changeFavoriteDialogState)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.removeSecondFavoriteDialogState, evneRenUiState.removeSecondFavoriteDialogState)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.removeThirdFavoriteDialogState, evneRenUiState.removeThirdFavoriteDialogState)) {
            return false;
        }
        if (this.isSaving != evneRenUiState.isSaving) {
            return false;
        }
        if (this.saved != evneRenUiState.saved) {
            return false;
        }
        // networkErrorState is the last field, so its comparison is the final answer.
        return AddressFormKt.safeEquals(this.networkErrorState, evneRenUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        // booleans count as 1 or 0
        int result = (this.navigateToSelectFavorite ? 1 : 0) * 31;
        // Each step adds the next field and multiplies by 31, over the same nine fields as equals
        // and in the same order. With only navigateToSelectFavorite true, result is 1*31 = 31,
        // then (31+0)*31 = 961 after the second flag. Int overflow wraps around and is not an
        // error.
        result = (result + (this.navigateToSelectSecondFavorite ? 1 : 0)) * 31;
        result = (result + (this.navigateToSelectThirdFavorite ? 1 : 0)) * 31;
        result = (this.changeFavoriteDialogState.hashCode() + result) * 31;
        result = (this.removeSecondFavoriteDialogState.hashCode() + result) * 31;
        result = (this.removeThirdFavoriteDialogState.hashCode() + result) * 31;
        result = (result + (this.isSaving ? 1 : 0)) * 31;
        result = (result + (this.saved ? 1 : 0)) * 31;
        // The last field is added without a final multiply by 31.
        return this.networkErrorState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Field order matches the constructor, e.g.
        // "EvneRenUiState(navigateToSelectFavorite=false, ...".
        StringBuilder sb = new StringBuilder("EvneRenUiState(navigateToSelectFavorite=");
        sb.append(this.navigateToSelectFavorite);
        sb.append(", navigateToSelectSecondFavorite=");
        sb.append(this.navigateToSelectSecondFavorite);
        sb.append(", navigateToSelectThirdFavorite=");
        sb.append(this.navigateToSelectThirdFavorite);
        sb.append(", changeFavoriteDialogState=");
        sb.append(this.changeFavoriteDialogState);
        sb.append(", removeSecondFavoriteDialogState=");
        sb.append(this.removeSecondFavoriteDialogState);
        sb.append(", removeThirdFavoriteDialogState=");
        sb.append(this.removeThirdFavoriteDialogState);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", saved=");
        sb.append(this.saved);
        sb.append(", networkErrorState=");
        // The builder, the last field and the closing ")" are handed to HashCodes.finishString,
        // and its return value is the result.
        return HashCodes.finishString(sb, this.networkErrorState, ")");
    }
}
