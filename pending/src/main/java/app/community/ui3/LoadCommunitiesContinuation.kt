/*
 * Syncs activations through the data source and sends any failure to the view model's error
 * handler.
 */
package app.community.ui3

internal class LoadCommunitiesContinuation(private val viewModel: NicknameViewModel)  {

    suspend operator fun invoke()   {
        viewModel.dataSource.syncActivations().onFailure {
            viewModel.handleError(it)
        }
    }
}
