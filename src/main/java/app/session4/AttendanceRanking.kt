package app.session4

/** The fan test's retry sheet: hidden or showing the retry info. */
interface AttendanceRanking
