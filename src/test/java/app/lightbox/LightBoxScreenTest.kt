package app.lightbox

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.SavedStateHandle
import app.feature.GalleryViewModel
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The other version's picture viewer route screen (nothing in this program opens it), over its Koin view model and the route's pictures. */
@RunWith(RobolectricTestRunner::class)
class LightBoxScreenTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = stopKoin()

    /** The viewer opens on the route's picture, pages to the next one, and its close goes back. */
    @Test
    fun theHandedPicturesShowAndPage() {
        val urls = arrayOf("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")
        startKoin { modules(module { viewModel { GalleryViewModel(SavedStateHandle(mapOf("urls" to urls, "initialPosition" to 1))) } }) }
        var closed = 0
        composeRule.setContent { KoinContext { LightBoxScreen(navigator = { closed++ }) } }
        composeRule.onNodeWithContentDescription(urls[1]).assertExists()
        composeRule.onRoot().performTouchInput { swipeLeft() }
        composeRule.waitForIdle()
        composeRule.onNodeWithContentDescription(urls[2]).assertExists()
        composeRule.onNodeWithContentDescription("Close").performClick()
        assertEquals(1, closed)
    }
}
