/*
 * Provides one static instance of a final AttendanceUi subclass with no members.
 */
package marker;

import app.attendance.ui.AttendanceUi;

public final class MarkerKindE extends AttendanceUi {
  public static final MarkerKindE instance = new MarkerKindE();;
}
