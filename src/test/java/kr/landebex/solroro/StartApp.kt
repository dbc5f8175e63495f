package kr.landebex.solroro

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Server
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: surefire runs it only when named):
 * `mvn -B -o test -Dtest=StartApp [-Dsolroro.link=https://service.example/app/...] [-Dsolroro.signedIn=true]
 * [-Dsolroro.steps="tap:X;type:X=TEXT;back;wait:X"] [-Drobolectric.graphicsMode=NATIVE]`.
 * It prints the texts of the first screen and of the screen after each step and, with native graphics,
 * saves target/start-screen.png (the last screen).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private var server: Server? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val link = System.getProperty("solroro.link")?.takeIf { it.isNotBlank() }
        // MainActivity opens a link for a signed-in user only: with a link, the start is a returning user's.
        if (link != null || System.getProperty("solroro.signedIn") == "true") AppStart.signIn(server!!)
        var activity: Activity = AppStart.launch(server!!, link).get()
        AppStart.settle(activity)
        println("Server: " + server?.baseUrl)
        activity = follow(activity)
        show(activity)
        for (step in System.getProperty("solroro.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("Step: $step")
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val done = when (kind) {
                "tap" -> tap(activity, arg)
                "type" -> arg.substringBefore('=').let { type(activity, it, arg.removePrefix("$it=")) }
                "back" -> true.also { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                // Measured while it waits: lists and tab rows compose their items in layout.
                "wait" -> AppStart.awaitScreen(activity) { arg in AppStart.screenTexts(activity) }
                else -> false
            }
            if (!done) {
                println("  Nothing found for step \"$step\"")
                throw AssertionError("Step \"$step\" found nothing")
            }
            // A second passes on the clock, as while one looks at the screen (a field's pause before its check), then it settles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.settle(activity)
            activity = follow(activity)
            show(activity)
        }
        AppStart.screenshot(activity, File("target/start-screen.png"))?.let { println("Screenshot: $it") }
    }

    /** The app's activity that [activity] started (a link or tap opens another of its screens), launched and settled; else [activity]. */
    private fun follow(activity: Activity): Activity {
        val next = shadowOf(activity).peekNextStartedActivity()?.component?.className ?: return activity
        val type = runCatching { Class.forName(next).asSubclass(Activity::class.java) }.getOrNull() ?: return activity
        return AppStart.started(activity, type).also { AppStart.settle(it) }
    }

    private fun show(activity: Activity) {
        println("Screen: " + if (activity is MainActivity) activity.navController.currentDestination?.displayName else activity.javaClass.name)
        AppStart.screenTexts(activity).forEach { println("  " + it) }
    }

    /** The shown views under [view], depth first. */
    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun idName(view: View) = if (view.id <= 0xffffff) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The first Compose node whose text, content description or test tag is [x]. */
    private fun node(activity: Activity, x: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == x } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(x) == true || it.config.getOrNull(SemanticsProperties.TestTag) == x
        } ?: n.children.firstNotNullOfOrNull { find(it) }
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Clicks the first view whose text, content description or id name is [x] (or its clickable parent), else the Compose node (AppStart.tapText). */
    private fun tap(activity: Activity, x: String): Boolean {
        var view = views(activity.window.decorView).firstOrNull {
            (it is TextView && it.text.toString() == x) || it.contentDescription?.toString() == x || idName(it) == x
        }
        if (view != null) {
            while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
            return view.performClick()
        }
        var node = node(activity, x) ?: return false
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    /** Types [text] into the first field whose hint or id name is [x], else the Compose field that shows [x] (its label) or is tagged so. */
    private fun type(activity: Activity, x: String, text: String): Boolean {
        val field = views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == x || idName(it) == x }
        if (field != null) return true.also { field.requestFocus(); field.setText(text) }
        var node = node(activity, x) ?: return false
        while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent ?: return false
        return node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
    }
}
