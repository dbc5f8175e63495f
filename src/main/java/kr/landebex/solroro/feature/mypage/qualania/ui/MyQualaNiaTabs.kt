/*
 * Two tab keys; @Keep stops shrinking from renaming or removing them.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.annotation.Keep

@Keep
enum class MyQualaNiaTabs {
    GALNENOR_HISTORY,
    MY_OPEN_GALNENOR_HISTORY
}
