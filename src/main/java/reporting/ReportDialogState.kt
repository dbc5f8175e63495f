package reporting

/** The report dialog of a user sheet: shown for the target's id and name, or hidden. */
sealed interface ReportDialogState

data class ReportDialogShown(val targetId: String, val targetName: String) : ReportDialogState

data object ReportDialogHidden : ReportDialogState

/** What a report is about. */
enum class ReportTargetType { User, Content }
