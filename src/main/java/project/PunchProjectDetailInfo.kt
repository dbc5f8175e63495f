package project

/** One row of a project's detail tab: its label and its text (VoteScreensKt.showTabContent). */
data class PunchProjectDetailInfo(val label: String, val text: String)
