/*
 * Provides one static instance of a final AttendanceUi subclass with no members.
 */
package marker;

import app.attendance.ui.AttendanceUi;

public final class MarkerKindD extends AttendanceUi {
  public static final MarkerKindD instance = new MarkerKindD();;
}
