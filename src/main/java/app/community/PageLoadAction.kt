/*
 * Runs the repository token call and reports any error. A returned result flag picks
 * successCallback, or failureCallback with the returned reason. A failed call invokes neither.
 */
package app.community

import app.community3.CommunityRepositoryImpl

suspend fun PageLoadAction(viewModel: CommunityViewModel, successCallback: () -> Unit, failureCallback: (String) -> Unit) {
    val result = (viewModel.communityRepository as CommunityRepositoryImpl).executeToken()

    result.exceptionOrNull()?.let { exception ->
        viewModel.reportError(exception)
    }

    result.getOrNull()?.let { user ->
        if (user.result) {
            successCallback()
        } else {
            failureCallback(user.reason)
        }
    }
}
