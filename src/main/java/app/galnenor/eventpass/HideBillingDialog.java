/*
 * Singleton billing-dialog state for a hidden dialog; every HideBillingDialog instance is equal,
 * hashes to a fixed constant and prints as Hide.
 */
package app.galnenor.eventpass;

public final class HideBillingDialog implements EventPassBillingDialogState {

  public static final HideBillingDialog INSTANCE = new HideBillingDialog();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof HideBillingDialog)) {
      return false;
    }
    HideBillingDialog other = (HideBillingDialog) object;
    return true;
  }

  @Override
  public int hashCode() {
    return 594600530;
  }

  @Override
  public String toString() {
    return "Hide";
  }
}
