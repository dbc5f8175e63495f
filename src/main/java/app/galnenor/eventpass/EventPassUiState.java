/*
 * Immutable state for the event pass screen: loading and request flags, the received currencies,
 * the billing and completion dialog states, the item being bought, and error markers. The
 * coroutines in this package never change an instance; they read the current value from the view
 * model's state flow, build a changed copy with copy and a keep-mask, and swap it in with
 * compareAndSet. equals, hashCode and toString cover all eleven fields in constructor order.
 */
package app.galnenor.eventpass;

import java.util.List;

import app.model2.EventPassItem;

import app.payment.ui.NetworkErrorState;

import kotlin.jvm.internal.Intrinsics;

public final class EventPassUiState {

  public final boolean isInit;
  /**
   * Reset to false by the event collector after each billing result, whatever its outcome.
   */
  public final boolean isBillingRequesting;
  public final boolean isRewardRequesting;
  /**
   * The clear-currencies coroutine removes one entry from the front per run.
   */
  public final List receivedCurrencies;
  /**
   * HideBillingDialog and ShowItem are the implementations shown alongside this class.
   */
  public final EventPassBillingDialogState eventPassBillingDialogState;
  /**
   * Null when no item is being bought; the collector nulls it on a billing error and, on success,
   * shows the completion dialog only when it was set.
   */
  public final EventPassItem requestingEventPassItem;
  public final boolean showEventPassBillingCompleteDialog;
  public final EventPassCompleteDialogState eventPassCompleteDialogState;
  /**
   * Set by the collector for failures that are neither a user cancel nor a billing setup or order
   * failure.
   */
  public final boolean hasBillingError;
  public final boolean hasEndError;
  public final NetworkErrorState networkErrorState;

  public EventPassUiState(boolean isInit, boolean isBillingRequesting, boolean isRewardRequesting,
                          List receivedCurrencies,
                          EventPassBillingDialogState eventPassBillingDialogState, EventPassItem requestingEventPassItem,
                          boolean showEventPassBillingCompleteDialog,
                          EventPassCompleteDialogState eventPassCompleteDialogState, boolean hasBillingError,
                          boolean hasEndError, NetworkErrorState networkErrorState) {
    this.isInit = isInit;
    this.isBillingRequesting = isBillingRequesting;
    this.isRewardRequesting = isRewardRequesting;
    this.receivedCurrencies = receivedCurrencies;
    this.eventPassBillingDialogState = eventPassBillingDialogState;
    this.requestingEventPassItem = requestingEventPassItem;
    this.showEventPassBillingCompleteDialog = showEventPassBillingCompleteDialog;
    this.eventPassCompleteDialogState = eventPassCompleteDialogState;
    this.hasBillingError = hasBillingError;
    this.hasEndError = hasEndError;
    this.networkErrorState = networkErrorState;
  }

  /** A set bit in {@code mask} keeps the current value of the matching field instead of the argument. */
  public static EventPassUiState copy(EventPassUiState state, boolean isInit, boolean isBillingRequesting,
                                      boolean isRewardRequesting, List receivedCurrencies,
                                      EventPassBillingDialogState eventPassBillingDialogState,
                                      EventPassItem requestingEventPassItem,
                                      boolean showEventPassBillingCompleteDialog,
                                      EventPassCompleteDialogState eventPassCompleteDialogState,
                                      boolean hasBillingError, boolean hasEndError, NetworkErrorState networkErrorState,
                                      int mask) {
    // Each field has its own bit in declaration order from 0x1 to 0x400, so 0x7FF keeps
    // everything; for example mask 0x7FD clears only 0x2, giving a copy that differs at most in
    // isBillingRequesting.
    return new EventPassUiState(
        (mask & 1) != 0 ? state.isInit : isInit,
        (mask & 2) != 0 ? state.isBillingRequesting : isBillingRequesting,
        (mask & 4) != 0 ? state.isRewardRequesting : isRewardRequesting,
        (mask & 0x8) != 0 ? state.receivedCurrencies : receivedCurrencies,
        (mask & 0x10) != 0 ? state.eventPassBillingDialogState : eventPassBillingDialogState,
        (mask & 0x20) != 0 ? state.requestingEventPassItem : requestingEventPassItem,
        (mask & 0x40) != 0 ? state.showEventPassBillingCompleteDialog : showEventPassBillingCompleteDialog,
        (mask & 0x80) != 0 ? state.eventPassCompleteDialogState : eventPassCompleteDialogState,
        (mask & 0x100) != 0 ? state.hasBillingError : hasBillingError,
        (mask & 0x200) != 0 ? state.hasEndError : hasEndError,
        (mask & 0x400) != 0 ? state.networkErrorState : networkErrorState);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof EventPassUiState)) {
      return false;
    }
    EventPassUiState other = (EventPassUiState) object;
    // Primitive fields compare directly, reference fields through the null-safe
    // Intrinsics.areEqual.
    if (this.isInit != other.isInit) {
      return false;
    }
    if (this.isBillingRequesting != other.isBillingRequesting) {
      return false;
    }
    if (this.isRewardRequesting != other.isRewardRequesting) {
      return false;
    }
    if (!Intrinsics.areEqual(this.receivedCurrencies, other.receivedCurrencies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.eventPassBillingDialogState, other.eventPassBillingDialogState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.requestingEventPassItem, other.requestingEventPassItem)) {
      return false;
    }
    if (this.showEventPassBillingCompleteDialog != other.showEventPassBillingCompleteDialog) {
      return false;
    }
    if (!Intrinsics.areEqual(this.eventPassCompleteDialogState, other.eventPassCompleteDialogState)) {
      return false;
    }
    if (this.hasBillingError != other.hasBillingError) {
      return false;
    }
    if (this.hasEndError != other.hasEndError) {
      return false;
    }
    if (!Intrinsics.areEqual(this.networkErrorState, other.networkErrorState)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from isInit as 1 or 0 and multiplies by 31 before adding each next field, so
    // isInit true and isBillingRequesting false give 31 after two steps.
    int hashCode = isInit ? 1 : 0;
    hashCode = 31 * hashCode + (isBillingRequesting ? 1 : 0);
    hashCode = 31 * hashCode + (isRewardRequesting ? 1 : 0);
    // receivedCurrencies, both dialog states and networkErrorState are dereferenced without a null
    // check, so only requestingEventPassItem may be null when hashing.
    hashCode = 31 * hashCode + receivedCurrencies.hashCode();
    hashCode = 31 * hashCode + eventPassBillingDialogState.hashCode();
    hashCode = 31 * hashCode + (requestingEventPassItem == null ? 0 : requestingEventPassItem.hashCode());
    hashCode = 31 * hashCode + (showEventPassBillingCompleteDialog ? 1 : 0);
    hashCode = 31 * hashCode + eventPassCompleteDialogState.hashCode();
    hashCode = 31 * hashCode + (hasBillingError ? 1 : 0);
    hashCode = 31 * hashCode + (hasEndError ? 1 : 0);
    hashCode = 31 * hashCode + networkErrorState.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // Prints every field by name in constructor order.
    return "EventPassUiState("
        + "isInit="
        + isInit
        + ", "
        + "isBillingRequesting="
        + isBillingRequesting
        + ", "
        + "isRewardRequesting="
        + isRewardRequesting
        + ", "
        + "receivedCurrencies="
        + receivedCurrencies
        + ", "
        + "eventPassBillingDialogState="
        + eventPassBillingDialogState
        + ", "
        + "requestingEventPassItem="
        + requestingEventPassItem
        + ", "
        + "showEventPassBillingCompleteDialog="
        + showEventPassBillingCompleteDialog
        + ", "
        + "eventPassCompleteDialogState="
        + eventPassCompleteDialogState
        + ", "
        + "hasBillingError="
        + hasBillingError
        + ", "
        + "hasEndError="
        + hasEndError
        + ", "
        + "networkErrorState="
        + networkErrorState
        + ")";
  }
}
