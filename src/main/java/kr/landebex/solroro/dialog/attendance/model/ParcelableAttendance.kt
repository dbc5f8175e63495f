package kr.landebex.solroro.dialog.attendance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One day of the attendance check as the dialog's arguments carry it: the day (from 0) and its reward. */
@Parcelize
data class ParcelableAttendance(
    val day: Int,
    val amount: Long,
) : Parcelable
