/*
 * Loads attendance settings, the profile and two currency-amount lists from the Podoals network
 * data source. Before building app models, each currency id is resolved through the
 * DelayProvider's rateFor and then toProportionInfo. Each method wraps its work in runCatching and
 * routes failures to failureOf through recoverCatching, so callers get a Result instead of an
 * exception.
 */
package app.repository

import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model2.Attendance
import app.model2.AttendanceInfo
import app.model2.Meals
import app.time.DelayProvider
import app.time.toProportionInfo
import app.ui.toMealOrder
import datasource.PodoalsNetworkDataSource
import errors.failureOf
import network2.NetworkAttendance

class PodoalsRepository(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val delayer: DelayProvider,
) {
	
	/**
	 * Any failure while fetching or mapping goes to failureOf, and an exception it
	 * throws becomes the failed Result.
	 */
	suspend fun loadMatches(): Result<AttendanceInfo> {
		return runCatching {
			val networkAttendanceInfo = podoalsNetworkDataSource.fetchSettings()
			// Only attendances whose currency resolved to a proportion config are kept.
			val attendanceList = (networkAttendanceInfo.attendanceList as List<NetworkAttendance>).map { networkAttendance ->
				val proportionConfig = delayer.rateFor(networkAttendance.currencyId).toProportionInfo()
				// Each attendance gets the proportion config of its own currency id, so a list of
				// three entries makes three rateFor calls.
				Attendance(networkAttendance.day, networkAttendance.amount, proportionConfig)
			}.filterTo(ArrayList()) { it.ralveNo is ProportionConfig }
			
			// The top-level day comes from the fetched settings, not from any attendance entry.
			AttendanceInfo(
				networkAttendanceInfo.day,
				attendanceList
			)
			
		}.recoverCatching { t ->
			failureOf(t)
		}
	}
	
	suspend fun fetchDetail(): Result<Meals?> {
		return runCatching {
			val profile = podoalsNetworkDataSource.fetchProfile()
			val proportionConfig = delayer.rateFor(profile.currencyId).toProportionInfo()
			podoalsNetworkDataSource.fetchProfile().toMealOrder(proportionConfig)
		}.recoverCatching { e ->
			failureOf(e)
		}
	}
	
	suspend fun fetchItems(): Result<List<CurrencyAmount>> {
		return runCatching {
			// Each history entry is paired with the proportion config of its currency and with its
			// amount; fetchAllItems does the same over fetchAlerts.
			podoalsNetworkDataSource.fetchHistory().map {
				CurrencyAmount(
					delayer.rateFor(it.currencyId).toProportionInfo(), it.amount
				)
			}
		}.recoverCatching { e ->
			failureOf(e)
		}
	}
	
	suspend fun fetchAllItems(): Result<List<CurrencyAmount>> {
		return runCatching {
			podoalsNetworkDataSource.fetchAlerts().map {
				CurrencyAmount(
					delayer.rateFor(it.currencyId).toProportionInfo(), it.amount
				)
			}
		}.recoverCatching { e ->
			failureOf(e)
		}
	}
}
