/*
 * Runs each fetch while holding a permit, so fetches that share the semaphore never exceed its
 * permit count.
 */
package decode

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import request.Options

internal class LimitedFetcher(
  private val source: FetchSource,
  private val options: Options,
  private val semaphore: Semaphore,
  private val parallelism: Int,
) : Fetcher {

  override suspend fun fetch(): FetchResult = semaphore.withPermit {
    // runInterruptible lets cancelling the coroutine interrupt the thread blocked inside
    // source.fetch.
    runInterruptible { source.fetch(options) }
  }
}
