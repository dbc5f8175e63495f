/*
 * Calls syncEventPass on the view model's ad repository, suspending until it returns.
 */
package app.ui2

import kr.landebex.solroro.AppBarViewModel

class AppBarUpdater(
    private val appBarViewModel: AppBarViewModel,
) {
    suspend fun update() {
        appBarViewModel.adRepository.syncEventPass()
    }
}
