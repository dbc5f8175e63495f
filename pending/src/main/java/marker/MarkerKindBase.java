/*
 * Declares an abstract AttendanceUi subclass with no members, which MarkerKindB extends.
 */
package marker;

import app.attendance.ui.AttendanceUi;

public abstract class MarkerKindBase extends AttendanceUi {}
