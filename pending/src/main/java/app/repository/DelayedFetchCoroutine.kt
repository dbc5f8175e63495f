/*
 * Invoking with an item id passes localDataSource.awaitDelay's result to e_2.h.
 */
package app.repository

import com.bumptech.glide.e_2

internal suspend operator fun DelayedFetchCoroutine.invoke(itemId: Long) =
    e_2.h(localDataSource.awaitDelay(itemId))
