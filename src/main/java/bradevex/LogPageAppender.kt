/*
 * Fetches the next 15 logs for the selected year, month and current log type, using the stored
 * query as the cursor, and appends them to logsLiveData.
 */
package bradevex

class LogPageAppender(private val viewModel: SolroroViewModel) {
    
    suspend fun append() {
        val result = viewModel.fetchLogs(
            year = viewModel.periodState.value.year,
            month = viewModel.periodState.value.monthNumber,
            size = 15,
            cursor = viewModel.query,
            type = viewModel.currentLogType
        )
        
        // A failure is reported and leaves both the list and the cursor untouched.
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        
        if (result.isSuccess) {
            val newLogs = result.getOrThrow()
            // An empty page appends nothing and keeps the cursor.
            if (newLogs.isNotEmpty()) {
                val currentLogs = viewModel.logsLiveData.value
                // If logsLiveData holds no list yet, the page is dropped. Setting the same list
                // again makes observers see the append.
                currentLogs?.addAll(newLogs)
                viewModel.logsLiveData.value = currentLogs
            }
            // The next cursor becomes the first new log's cursor.
            viewModel.query = if (newLogs.isEmpty()) viewModel.query else newLogs.first().cursor
        }
    }
}
