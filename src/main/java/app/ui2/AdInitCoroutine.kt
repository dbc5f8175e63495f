/*
 * Shows ads for the activity and logs any failure. An AdsUnavailableException is logged with the
 * tag adx_fail_init from a coroutine in the ad view model's scope, and other errors are logged
 * directly.
 */
package app.ui2

import ads.AdsUnavailableException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import timber.log.Timber

/**
 * 광고 초기화
 */
suspend fun initAds(mainActivity: MainActivity) {
    // A null solroroAds is reported as an uninitialized lateinit property.
    val solroroAds = mainActivity.solroroAds
        ?: throw UninitializedPropertyAccessException("lateinit property solroroAds has not been initialized")
    solroroAds.showAds(mainActivity)
        .onFailure { err ->
            when (err) {
                is AdsUnavailableException -> {
                    val adViewModel = mainActivity.adViewModel
                    // launch returns at once, so this log may be written after initAds has
                    // returned.
                    adViewModel.viewModelScope.launch {
                        Timber.e(err, "adx_fail_init")
                    }
                }
                else -> Timber.e(err)
            }
        }
}
