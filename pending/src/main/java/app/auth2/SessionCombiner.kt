/*
 * Passes the value through when the auth flag is true; otherwise pushes AdViewModel into events
 * and emits it.
 */
package app.auth2

import app.flow6.FlowCollector

suspend fun SessionManager.sessionCombiner(
    collector: FlowCollector<ComboSettingCompanion>,
    value: ComboSettingCompanion,
    isCached: Boolean
) {
    if (isCached) {
        collector.emit(value)
    } else {
        events.emit(AdViewModel)
        collector.emit(AdViewModel)
    }
}
