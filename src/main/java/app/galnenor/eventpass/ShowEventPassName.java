/*
 * Completion-dialog state that shows the dialog for a named event pass, compared and hashed by
 * that name alone.
 */
package app.galnenor.eventpass;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEventPassName implements EventPassCompleteDialogState {

  public final String eventPassName;

  public ShowEventPassName(String eventPassName) {
    this.eventPassName = eventPassName;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ShowEventPassName)) {
      return false;
    }
    ShowEventPassName other = (ShowEventPassName) object;
    if (!Intrinsics.areEqual(this.eventPassName, other.eventPassName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The name is dereferenced here, so a null name throws on hashing though equals accepts it.
    return eventPassName.hashCode();
  }

  @Override
  public String toString() {
    return "Show(eventPassName=" + eventPassName + ")";
  }
}
