/*
 * Declares an abstract subclass of AttendanceUi that adds no members.
 */
package marker;

import app.attendance.ui.AttendanceUi;

public abstract class MarkerBase extends AttendanceUi {}
