/*
 * Holds compile-time constants for the SDK: package and version strings, all-zero default
 * identifiers, text placeholders, integer status codes and build flags.
 */
package com.tnkfactory.ad.rwd.data.constants

object Constants {
    const val SDK_PACKAGE = "com.tnkfactory.ad"
    const val VERSION_NUMBER = "8.08.10"

    const val ADID_DEFAULT = "00000000000000000000000000000000"
    const val DRM_DEFAULT = "00000000000000000000000000000000"
    const val PLACE_HOLDER_UNIT = "{unit}"
    const val PLACE_HOLDER_ATTEND = "{attend}"
    /**
     * Status codes are plain Ints, not an enum; no constant here uses 5 to 7.
     */
    const val STAT_CD_UNKNOWN = 99 // 모름
    const val STAT_CD_NO = 0   // 없음
    const val STAT_CD_YES = 1  // 있음
    const val STAT_CD_TEST = 2 // 테스트
    const val STAT_CD_CHK = 3  // 체크
    const val STAT_CD_AUTH = 4 // 인증
    const val STAT_CD_SUS = 8  // 정지
    const val STAT_CD_ERR = 9  // 오류

    /**
     * As const vals, these flags are inlined into each place that reads them.
     */
    const val IS_DEV = false

    // DO NOT RELEASE SET false
    const val DEBUG = false
}
