/*
 * Collects the receiver's starting flow into a new SwitchCollector built from name.
 */
package app.sync

import app.dispatch.SwitchCollector
import compose.runtime.internal.w0_2

suspend inline fun CurrencyType.listCollect(
    name: w0_2<String>,
) = startingFlow()
    .collect(
        SwitchCollector(11,ArrayList(),name)
    )
