/*
 * Signs in through the auth monitor and passes any failure to handleError. Success is not handled.
 */
package app.ui2

import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.util.UserAuthMonitor

suspend fun SignInRunner(
    userAuthMonitor: UserAuthMonitor,
    model: MainActivityViewModel,
) {
    userAuthMonitor.signIn()
        .onFailure {
            model.handleError(it)
        }
}
