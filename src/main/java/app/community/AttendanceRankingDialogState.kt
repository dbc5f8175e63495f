package app.community

/** The attendance ranking dialog's state (AttendanceRankingDialogShown, ...). */
interface AttendanceRankingDialogState
