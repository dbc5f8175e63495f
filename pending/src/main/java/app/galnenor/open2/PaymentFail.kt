package app.galnenor.open2

import kotlin.jvm.internal.k_2

/**
 * A data object, so toString prints its name and logs stay readable.
 */
data object PaymentFail : k_2()
