package app.repository

import app.datasource.PodoalsNetworkDataSource
import app.history.NicknameError
import app.model.ProportionConfig
import app.model2.Attendance
import app.model2.AttendanceInfo
import app.model2.MealOrder
import app.provider.DelayProvider
import app.ui.toMealOrder
import app.util.AppUtils
import com.bumptech.glide.e_2

class PodoalsRepository(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val delayer: DelayProvider,
) {
	
	/**
	 * Any failure while fetching or mapping goes to AppUtils.translateError, and an exception it
	 * throws becomes the failed Result.
	 */
	suspend fun loadMatches(): Result<AttendanceInfo> {
		return runCatching {
			val networkAttendanceInfo = podoalsNetworkDataSource.fetchSettings()
			// Only attendances whose currency resolved to a proportion config are kept.
			val attendanceList = networkAttendanceInfo.attendanceList.map { networkAttendance ->
				val proportionConfig = e_2.h(delayer.fetchProportion(networkAttendance.currencyId))
				Attendance(networkAttendance.id, networkAttendance.date, proportionConfig)
			}.filter { it.ralveNo is ProportionConfig }
			
			// The day is passed through unchanged, so it can arrive with an empty list when no
			// proportion config resolved.
			AttendanceInfo(
				day = networkAttendanceInfo.day,
				attendanceList = attendanceList
			)
			
		}.recoverCatching { t ->
			AppUtils.translateError(t)
		}
	}
	
	suspend fun fetchDetail(): Result<MealOrder?> {
		return runCatching {
			val profile = podoalsNetworkDataSource.fetchProfile()
			val proportionConfig = e_2.h(delayer.fetchProportion(profile.currencyId))
			podoalsNetworkDataSource.fetchProfile().toMealOrder(proportionConfig)
		}.recoverCatching { e ->
			AppUtils.translateError(e)
		}
	}
	
	/**
	 * One proportion lookup runs per history item, so a single failed lookup fails the whole list.
	 */
	suspend fun fetchItems(): Result<List<NicknameError>> {
		return runCatching {
			podoalsNetworkDataSource.fetchHistory().map {
				NicknameError.fromNetwork(
					it, e_2.h(delayer.fetchProportion(it.currencyId))
				)
			}
		}.recoverCatching { e ->
			AppUtils.translateError(e)
		}
	}
	
	/**
	 * Same per-item lookup as fetchItems, over alerts, with the same all-or-nothing failure.
	 */
	suspend fun fetchAllItems(): Result<List<NicknameError>> {
		return runCatching {
			podoalsNetworkDataSource.fetchAlerts().map {
				NicknameError.fromNetwork(
					it, e_2.h(delayer.fetchProportion(it.currencyId))
				)
			}
		}.recoverCatching { e ->
			AppUtils.translateError(e)
		}
	}
}
