/*
 * Connects the inquiry detail layout to InquiryViewModel. It collects the view model's state, maps
 * the detail's inquiry data and response data onto the layout's parameters, and sends picture taps
 * to the light box with the matching URL list. Errors are handled one at a time: the first is
 * passed to handleError and then consumed, which brings the next one to the front.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.inquiry3.InquiryViewModel
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarsEffect

/*
 * The other version's inquiry detail; ui.system.SystemBarsEffect = systembar.ApplySystemBarStyle; its view model
 * is app.inquiry3.InquiryViewModel, the one its compiled form (app/dispatch4/DispatchLambda kind 11) takes:
 * isLoading = !isInit, detail.content/reply = detail.inquiryData/inquiryResponseData.
 */

@Composable
fun ContentDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: InquiryViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleUrl: (String) -> Unit,
    navigateToLightBox: (List<String>, Int) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Applies this screen's system bar style before the content.
    SystemBarsEffect()
    // The state is collected only while the lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val content = uiState.detail.inquiryData
    val reply = uiState.detail.inquiryResponseData
    // isLoading is !isInit, so the layout shows its loader until the view model is initialized.
    // The two picture lambdas read uiState again when tapped, so they use the URL list current at
    // tap time.
    ContentDetailLayout(
        modifier,
        !uiState.isInit,
        content.createDateTime,
        content.state,
        content.categoryName,
        content.title,
        content.content,
        content.imageUrls,
        reply.responseDateTime,
        reply.htmlContent,
        reply.imageUrls,
        onNavigationClick,
        handleUrl,
        { index: Int -> navigateToLightBox(uiState.detail.inquiryData.imageUrls, index) },
        { index: Int -> navigateToLightBox(uiState.detail.inquiryResponseData.imageUrls, index) },
    )

    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error itself, so the effect runs once for each distinct first error.
        LaunchedEffect(error) {
            handleError(error)
            // The error is consumed only after handleError returns.
            viewModel.consumeError(error)
        }
    }
}
