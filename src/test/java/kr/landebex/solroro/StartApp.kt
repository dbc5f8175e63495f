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
 * [-Dsolroro.steps="tap:X;type:X=TEXT;type:X=@code:PHONE;back;wait:X"] [-Drobolectric.graphicsMode=NATIVE]`.
 * It prints the texts of the first screen and of the screen after each step (its dialogs, sheets and popups first) and, with native graphics,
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
        // In a task of its own, as the launcher and other apps' links start it: a link opens over the home tab (Back returns there).
        var activity: Activity = AppStart.launch(server!!, link, android.content.Intent.FLAG_ACTIVITY_NEW_TASK).get()
        AppStart.settle(activity)
        println("Server: " + server?.baseUrl)
        activity = follow(activity)
        show(activity)
        for (step in System.getProperty("solroro.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("Step: $step")
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val done = when (kind) {
                "tap" -> tap(activity, arg)
                "type" -> arg.substringBefore('=').let { type(activity, it, code(arg.removePrefix("$it="))) }
                "back" -> true.also { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                // Measured while it waits: lists and tab rows compose their items in layout.
                "wait" -> AppStart.awaitScreen { AppStart.windows(activity).forEach(::measure); arg in texts(activity) }
                else -> false
            }
            if (!done) {
                println("  Nothing found for step \"$step\"")
                throw AssertionError("Step \"$step\" found nothing")
            }
            // A second passes on the clock, as while one looks at the screen (a field's pause before its check), then it settles,
            // the clock moving on as a device's (a delay begun later: the vote tab's next popup, after its setting is stored).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppStart.settle(activity, texts = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); texts(it) })
            activity = follow(activity)
            show(activity)
        }
        AppStart.screenshot(activity, File("target/start-screen.png"))?.let { println("Screenshot: $it") }
    }

    /**
     * The app's activity that [activity] started (a link or tap opens another of its screens), launched and settled; else [activity].
     * One started for a result that finishes at once (a provider's sign-in screen) hands its result back to [activity], as the system does.
     */
    private fun follow(activity: Activity): Activity {
        val intent = shadowOf(activity).peekNextStartedActivity() ?: return activity
        val type = runCatching { Class.forName(intent.component!!.className).asSubclass(Activity::class.java) }.getOrNull() ?: return activity
        val forResult = shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.requestCode >= 0 }?.intent?.filterEquals(intent) == true
        val next = AppStart.started(activity, type).also { AppStart.settle(it) }
        if (!forResult || !next.isFinishing) return next
        shadowOf(activity).receiveResult(intent, shadowOf(next).resultCode, shadowOf(next).resultIntent)
        AppStart.settle(activity)
        return follow(activity)
    }

    /** `@code:PHONE`: the code stubs/server sent to PHONE (as the phone reads the message); else [text]. */
    private fun code(text: String) = if (!text.startsWith("@code:")) text else server!!.store.phoneCodes[text.removePrefix("@code:")] ?: text

    /** The texts of every shown window of [activity], topmost first. */
    private fun texts(activity: Activity) = AppStart.windows(activity).flatMap { AppStart.texts(it) }

    private fun measure(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) measure(view.getChildAt(i))
    }

    /** Prints the destination, then the texts of each window above the screen (a dialog, sheet or popup), topmost first, then the screen's. */
    private fun show(activity: Activity) {
        println("Screen: " + if (activity is MainActivity) activity.navController.currentDestination?.displayName else activity.javaClass.name)
        for (window in AppStart.windows(activity)) {
            val above = window !== activity.window.decorView
            if (above) println("  Window:")
            AppStart.texts(window).forEach { println((if (above) "    " else "  ") + it) }
        }
    }

    /** The shown views under [view], depth first. */
    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun idName(view: View) = if (view.id <= 0xffffff) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The first Compose node under [root] whose text, content description or test tag is [x]. */
    private fun node(root: View, x: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == x } == true ||
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(x) == true || it.config.getOrNull(SemanticsProperties.TestTag) == x
        } ?: n.children.firstNotNullOfOrNull { find(it) }
        return views(root).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Clicks, in the topmost window that has one, the first view whose text, content description or id name is [x] (its nearest
     * clickable view, from its own up; one that nothing clickable holds is passed over), else the Compose node (AppStart.tapText;
     * a label that no clickable node holds: the control in its row); a disabled one is told and not clicked.
     */
    private fun tap(activity: Activity, x: String): Boolean {
        for (root in AppStart.windows(activity)) {
            // The nearest view from the text's own up that is clickable or has a listener (a tab, a check box); a text that
            // nothing clickable holds (a title sharing its button's text) is passed over. A click made counts as done.
            val view = views(root).filter {
                (it is TextView && it.text.toString() == x) || it.contentDescription?.toString() == x || idName(it) == x
            }.firstNotNullOfOrNull { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable || v.hasOnClickListeners() } }
            if (view != null) return true.also { if (view.isEnabled) view.performClick() else println("  \"$x\" is disabled") }
            val label = node(root, x) ?: continue
            // A label with no clickable node around it: the control in its row (a check box beside its text).
            val node = generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                ?: label.parent?.children?.firstOrNull { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < label.boundsInRoot.bottom
                    && it.boundsInRoot.bottom > label.boundsInRoot.top } ?: return false
            if (SemanticsProperties.Disabled in node.config) return true.also { println("  \"$x\" is disabled") }
            return node.config[SemanticsActions.OnClick].action?.invoke() == true
        }
        return false
    }

    /** Types [text] into the first field whose hint or id name is [x], else the Compose field that shows [x] (its label) or is tagged so. */
    private fun type(activity: Activity, x: String, text: String): Boolean {
        for (root in AppStart.windows(activity)) {
            val field = views(root).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == x || idName(it) == x }
            if (field != null) return true.also { field.requestFocus(); field.setText(text) }
            var node = node(root, x) ?: continue
            while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent ?: return false
            return node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) == true
        }
        return false
    }
}
