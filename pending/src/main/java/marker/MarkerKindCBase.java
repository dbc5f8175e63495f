/*
 * Declares an abstract AttendanceUi subclass with no members, which MarkerKindC extends.
 */
package marker;

import app.attendance.ui.AttendanceUi;

public abstract class MarkerKindCBase extends AttendanceUi {}
