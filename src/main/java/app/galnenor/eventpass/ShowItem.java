/*
 * Billing-dialog state that shows the dialog for one event pass item, equal to another ShowItem
 * exactly when the items are equal.
 */
package app.galnenor.eventpass;

import app.model2.EventPassItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShowItem implements EventPassBillingDialogState {

  public final EventPassItem item;

  public ShowItem(EventPassItem item) {
    this.item = item;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ShowItem)) {
      return false;
    }
    ShowItem other = (ShowItem) object;
    if (!Intrinsics.areEqual(this.item, other.item)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null item throws here, while equals still treats two null items as equal.
    return item.hashCode();
  }

  @Override
  public String toString() {
    return "Show(item=" + item + ")";
  }
}
