/*
 * Shows every dialog emitted by dialogFlow, suspending for as long as the flow is collected.
 */
package app.ui2

import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.observerDialogEventFlow() {
    mainActivityViewModel.dialogFlow.collect { dialog ->
        show(dialog, binding, this)
    }
}
