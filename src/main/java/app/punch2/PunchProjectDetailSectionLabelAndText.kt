package app.punch2

/** One row of a project detail section: a label and its texts. */
data class PunchProjectDetailSectionLabelAndText(val label: String, val texts: List<String>)
