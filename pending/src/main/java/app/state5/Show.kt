package app.state5

import datetime.DateTime

/**
 * 연령 제한을 확인할 수 있도록 노출하는 상태
 * @param limitDateTime 연령 제한 시간
 */
data class Show(val limitDateTime: DateTime) : AdWebViewClient
