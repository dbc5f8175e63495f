package galnenor

import popup.PopupStatus

/** The vote tab's popup state (GalnenorViewModel): how many were shown, whether they were cleared, and their status. */
data class PopupState(val count: Int, val isPopupCleared: Boolean, val status: PopupStatus)
