/*
 * Hosts an Android WebView in Compose and shows either a url or HTML data in it, backed by a
 * saveable BrowserState. WebViewContent, loadUrlContent and loadHtmlContent wrap the input as a
 * TextValue and pass it to WebContentPane. WebContentPane builds a WebViewController, copies the
 * content into the state and sizes the view from the incoming constraints before calling
 * AndroidWebView. AndroidWebView creates the WebView, stores it in the state and sets the clients
 * on it. Once the view exists, it attaches the view to the controller and loads the state's
 * content. rememberWebViewState records the activity's orientation, and bindWebViewLifecycle
 * restores it when its effect is disposed.
 */
@file:JvmName("WebViewComposables")

package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Saves and restores a [BrowserState] through [rememberSaveable].
 */
@JvmField
val viewSaver = mapSaver<BrowserState>(
    save = { mapOf("initialOrientation" to it.initialOrientation) },
    restore = { BrowserState().apply { initialOrientation = it["initialOrientation"] as Int? } }
)

/**
 * Ties the state to the hosting activity while it is in composition.
 */
@Composable
fun bindWebViewLifecycle(
    viewModel: BrowserState
) {
    // This is null when the host is not a ComponentActivity, and then disposal restores nothing.
    val activity = LocalActivity.current as? ComponentActivity
    // The effect is keyed on windowAttrs and the activity, so a change to either disposes it and
    // restores the orientation, just as leaving composition does.
    DisposableEffect(viewModel.windowAttrs, activity) {
        // Put back the orientation the activity had when the state was created
        onDispose {
            // A null initialOrientation, for example one captured in inspection mode, leaves the
            // activity's orientation unchanged.
            viewModel.initialOrientation?.let { activity?.requestedOrientation = it }
        }
    }
}

/**
 * Hosts the WebView of [viewModel] and wires the clients, the controller and back handling to it.
 */
@Composable
fun AndroidWebView(
    viewModel: BrowserState,
    layoutParams: FrameLayout.LayoutParams,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean,
    webViewController: WebViewController,
    onPageReady: ((WebView) -> Unit)?,
    client: BaseWebViewClient,
    chromeClient: WebViewChromeClient = remember { WebViewChromeClient() },
    factory: ((Context) -> WebView)?,
    keepCache: Boolean,
    insertPreFocusAfterScreenExit: Boolean
) {
    // The view is stored in the state only inside the AndroidView factory below. The first
    // composition therefore reads null here and skips both effects until a later composition sees
    // the stored view.
    val webView = viewModel.webView
    // Back presses are taken only while capturing is requested and the controller reports loading.
    // The handler then moves the WebView back, and does nothing if there is no view.
    BackHandler(captureBackPresses && webViewController.isLoading.value) {
        webView?.goBack()
    }
    if (webView != null) {
        // Attaching runs again whenever the view or the controller instance changes.
        LaunchedEffect(webView, webViewController) {
            webViewController.attachWebView(webView)
        }
        LaunchedEffect(webView, viewModel) {
            // Keying on the state means that a different BrowserState loads its own content into
            // the same view.
            viewModel.loadContent(webView)
        }
    }
    // These are assigned on every composition, so the clients follow the current state and
    // controller even though the factory set them on the view only once.
    client.state = viewModel
    client.navigator = webViewController
    chromeClient.state = viewModel
    // The factory runs once per view. It either uses the caller's factory or falls back to a plain
    // WebView, then records the result in viewModel.webView.
    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).apply {
                // onPageReady runs before the layout params, the cache clearing and the clients
                // are applied. The callback therefore sees the view before any of these are set.
                onPageReady?.invoke(this)
                this.layoutParams = layoutParams
                // clearCache(true) also removes disk files. With keepCache false, each new view
                // starts without cached resources.
                if (!keepCache) {
                    clearCache(true)
                }
                webChromeClient = chromeClient
                webViewClient = client
            }.also { viewModel.webView = it }
        },
        modifier = modifier,
        update = { view ->
            if (insertPreFocusAfterScreenExit && viewModel.webView === view) {
                // update runs after the factory and again on later compositions. Focus is cleared
                // only when the shown view is the one held in the state.
                view.clearFocus()
            }
        }
    )
    // Binding is skipped in inspection mode, where no activity orientation is captured.
    if (!LocalInspectionMode.current) {
        bindWebViewLifecycle(viewModel)
    }
}

/**
 * Shows [content] in a WebView sized from the incoming constraints. In inspection mode only a
 * placeholder text is drawn.
 */
@Composable
fun WebContentPane(
    modifier: Modifier,
    webViewState: BrowserState,
    content: TextValue,
    captureBackPresses: Boolean,
    client: BaseWebViewClient,
    factory: ((Context) -> WebView)?,
    keepCache: Boolean,
    restoreOnStackNavigation: Boolean,
    insertPreFocusAfterScreenExit: Boolean,
    onPageReady: ((WebView) -> Unit)?
) {
    // Previews draw a fixed 200dp placeholder and return early. No controller or WebView is ever
    // created there.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier.fillMaxWidth(1.0f).height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            Text("Web Content")
        }
        return
    }
    val scope = rememberCoroutineScope()
    // A new scope or flag value creates a new controller, which makes AndroidWebView attach the
    // view again.
    val webViewController = remember(scope, restoreOnStackNavigation) {
        WebViewController(scope, restoreOnStackNavigation)
    }
    LaunchedEffect(webViewController, content) {
        // The content is written from an effect, after composition. It is written again whenever
        // the content or the controller changes.
        webViewState.content = content
    }
    // Under a vertical scroll, for example, the height is unbounded while the width is bounded.
    // That gives MATCH_PARENT width and WRAP_CONTENT height.
    BoxWithConstraints(modifier = modifier) {
        // Fill the parent only in the directions it bounds
        val layoutParams = FrameLayout.LayoutParams(
            if (constraints.hasBoundedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (constraints.hasBoundedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        AndroidWebView(
            viewModel = webViewState,
            layoutParams = layoutParams,
            captureBackPresses = captureBackPresses,
            webViewController = webViewController,
            onPageReady = onPageReady,
            client = client,
            factory = factory,
            keepCache = keepCache,
            insertPreFocusAfterScreenExit = insertPreFocusAfterScreenExit
        )
    }
}

/**
 * Loads [url] and shows a progress indicator above it while the page loads.
 */
@Composable
fun loadUrlContent(
    modifier: Modifier,
    viewModel: BrowserState = rememberWebViewState(),
    url: String,
    captureBackPresses: Boolean = true,
    client: BaseWebViewClient = remember { BaseWebViewClient() },
    restoreOnStackNavigation: Boolean = false,
    onPageReady: ((WebView) -> Unit)? = null
): Unit {
    // The indicator is drawn after the pane, so it sits on top of the WebView in the Box.
    Box {
        // The positional arguments mean no custom factory, a cleared cache and no focus clearing.
        WebContentPane(
            modifier,
            viewModel,
            WebUrl(url),
            captureBackPresses,
            client,
            null,
            false,
            restoreOnStackNavigation,
            false,
            onPageReady
        )
        // The indicator follows the same state's loadingState that the pane's client updates.
        SlotTableStorage(loadState = viewModel.loadingState)
    }
}

/**
 * Loads the given HTML data into a WebView.
 */
@Composable
fun loadHtmlContent(
    modifier: Modifier = Modifier,
    viewModel: BrowserState = rememberWebViewState(),
    htmlData: String,
    captureBackPresses: Boolean = true,
    client: BaseWebViewClient = remember { BaseWebViewClient() },
    factory: ((Context) -> WebView)? = null,
    keepCache: Boolean = false,
    restoreOnStackNavigation: Boolean = false,
    insertPreFocusAfterScreenExit: Boolean = false,
    onPageReady: ((WebView) -> Unit)? = null
): Unit {
    WebContentPane(
        modifier,
        viewModel,
        WebHtmlData(htmlData),
        captureBackPresses,
        client,
        factory,
        keepCache,
        restoreOnStackNavigation,
        insertPreFocusAfterScreenExit,
        onPageReady
    )
}

/**
 * Progress bar that follows [loadState] and fades out once loading is finished.
 */
@Composable
fun SlotTableStorage(
    modifier: Modifier = Modifier,
    loadState: LoadState
): Unit {
    // A LoadingState with progress 0.4 gives 40f. Any state other than LoadFinished or
    // LoadingState gives 0f.
    val progressValue = when (loadState) {
        LoadFinished -> 100f
        is LoadingState -> loadState.progress * 100f
        else -> 0f
    }
    // The value eases toward the target over one second, so jumps such as 0 to 100 animate instead
    // of snapping.
    val animatedProgress = animateFloatAsState(
        progressValue,
        animationSpec = tween(durationMillis = 1000),
        label = "WebViewProgressIndicator Progress"
    )
    // The bar appears at once. It fades out over 300ms only after loading finishes.
    AnimatedVisibility(
        visible = loadState !is LoadFinished,
        enter = EnterTransition.None,
        exit = fadeOut(
            animationSpec = tween(durationMillis = 300)
        )
    ) {
        // The value is scaled back to the 0..1 range that the indicator expects.
        LinearProgressIndicator(
            progress = { animatedProgress.value / 100f },
            modifier = modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows [content] either as a loaded url or as scrollable HTML data.
 */
@Composable
fun WebViewContent(
    modifier: Modifier,
    viewModel: BrowserState = rememberWebViewState(),
    content: TextValue,
    captureBackPresses: Boolean = true,
    restoreOnStackNavigation: Boolean
): Unit {
    when (content) {
        is WebUrl ->
            loadUrlContent(
                modifier = modifier,
                viewModel = viewModel,
                url = content.getValue(),
                captureBackPresses = captureBackPresses,
                restoreOnStackNavigation = restoreOnStackNavigation
            )

        is WebHtmlData ->
            Box(
                modifier = Modifier
                    .verticalScroll(rememberScrollState(), true)
                    .padding(horizontal = 16.dp)
                    .padding(top = 20.dp)
            ) {
                // The caller's modifier goes to the WebView, while the scrolling Box gets its own.
                // Inside the scroll the height is unbounded, so the HTML view wraps its content
                // and shows no progress bar.
                loadHtmlContent(
                    modifier = modifier,
                    viewModel = viewModel,
                    htmlData = content.getValue(),
                    captureBackPresses = captureBackPresses,
                    restoreOnStackNavigation = restoreOnStackNavigation
                )
            }
    }
}

/**
 * Creates a saveable [BrowserState] that remembers the activity's requested orientation.
 */
@Composable
fun rememberWebViewState(): BrowserState {
    val orientation = if (!LocalInspectionMode.current) {
        // The orientation is read during composition. It is null when there is no activity.
        LocalActivity.current?.requestedOrientation
    } else {
        null
    }
    // Only initialOrientation survives a save and restore through viewSaver. The initializer runs
    // only on first creation, so the first orientation captured is kept.
    return rememberSaveable(saver = viewSaver) {
        BrowserState().apply { initialOrientation = orientation }
    }
}
