/*
 * Singleton completion-dialog state for a hidden dialog; every HideCompleteDialog instance is
 * equal, hashes to a fixed constant and prints as Hide, like the billing variant.
 */
package app.galnenor.eventpass;

public final class HideCompleteDialog implements EventPassCompleteDialogState {

  public static final HideCompleteDialog INSTANCE = new HideCompleteDialog();

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof HideCompleteDialog)) {
      return false;
    }
    HideCompleteDialog other = (HideCompleteDialog) object;
    return true;
  }

  @Override
  public int hashCode() {
    return 1909979056;
  }

  @Override
  public String toString() {
    return "Hide";
  }
}
