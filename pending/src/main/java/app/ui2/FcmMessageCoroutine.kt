/*
 * Only when the first value of themesFlow is true does it hand the message to
 * developShootEnvironment and then turn alarms on.
 */
package app.ui2

import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.SolroroFCMService

internal suspend fun SolroroFCMService.runFcmMessageCoroutine(message: RemoteMessage) {
    val isEnable = usersRepository.themesFlow.first()
    if (!isEnable) return
    SolroroFCMService.developShootEnvironment(this, message, applicationContext)
    alarmRepository.setAlarmsEnabled(true)
}
