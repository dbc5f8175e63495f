package kr.landebex.solroro

import io.ktor.client.plugins.defaultRequest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor
import server.Server
import server.User
import app.navigation7.NavigationLambda
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.async
import app.api3.ApiConfig
import app.ui2.AppComponent
import app.data3.UsersRepository
import app.request.RequestFavoriteArtist
import app.request.RequestRegisterInfo
import app.request.RequestTermsAgreement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import java.net.ServerSocket
import java.net.URI
import java.io.File
import timber.log.Timber

/**
 * The app's start on this machine: the backend replacement on loopback, the app's settings pointed
 * at it, MainActivity launched as the launcher does (optionally with a link), the main looper run
 * until the screen settles.
 */
object AppStart {
    /**
     * Starts the server where the app's non-live base points (README "Settings": `solroro.flavor`,
     * `solroro.server`; ApiConfig reads them once, so a base already set is kept).
     */
    fun startServer(): Server {
        // Each test's application plants one more debug tree in the sandbox's Timber, and every log line
        // then took a stack trace per tree: the suite slowed to a crawl. One tree is kept.
        Timber.forest().drop(1).forEach { Timber.uproot(it) }
        System.setProperty("solroro.flavor", "dev")
        if (System.getProperty("solroro.server") == null) {
            System.setProperty("solroro.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        return Server().apply { start(URI(ApiConfig.baseUrl).port) }
    }

    /**
     * Stores [server] as the app's servers (useServer), then launches (with Compose's dispatcher fresh: freshComposeDispatcher).
     * Signed out, it returns once the start's sign-in check (MainActivityViewModel's SignInRunner) is answered and handled:
     * its Unauthorized sends the app to the sign-in screen (MainActivity.onError), and one that came after a test's sign-in
     * had begun took the app back there from the sign-up or the home tab. [flags]: the intent's (the launcher's new task).
     */
    fun launch(server: Server, link: String? = null, flags: Int = 0): ActivityController<MainActivity> {
        freshComposeDispatcher()
        useServer(server)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .addFlags(flags)
        if (link != null) intent.data = Uri.parse(link)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        if (FirebaseAuth.getInstance().currentUser != null) return controller.start().postCreate(null).resume().visible()
        // The start's error is handled as it is set (its collectors run at once on the main thread): it is heard where it is set.
        val model = controller.get().mainActivityViewModel
        val errors = model.unhandledError
        var answered = errors.value != null
        @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
        ReflectionHelpers.setField(model, "unhandledError", object : kotlinx.coroutines.flow.MutableStateFlow<Throwable?> by errors {
            override fun compareAndSet(expect: Throwable?, update: Throwable?) = errors.compareAndSet(expect, update).also { if (it && update != null) answered = true }
        })
        controller.start().postCreate(null).resume().visible()
        await { answered && errors.value == null }
        return controller
    }

    /** Stores [server] as the app's main, community, vote, funding, quiz and goods mall servers, the values its interceptors send the calls to. */
    fun useServer(server: Server) = runBlocking {
        (ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent).createScheduleFormatter()
            .userPreferences.edit {
                it[SettingsKeys.mainServerUrlKey] = server.baseUrl
                it[SettingsKeys.communityServerUrlKey] = server.baseUrl
                it[SettingsKeys.voteServerUrlKey] = server.baseUrl
                it[SettingsKeys.qualaNiaServerUrlKey] = server.baseUrl
                it[SettingsKeys.lanraTroServerUrlKey] = server.baseUrl
                it[SettingsKeys.obriTecServerUrlKey] = server.baseUrl
            }
    }

    /**
     * A returning user, as after a sign-in: signed in with the sign-in service, known to [server]
     * (signed up with one favourite artist and the required terms) and stored on the device, with the
     * servers' addresses (useServer); the app's component.
     */
    fun signIn(server: Server): AppComponent {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        useServer(server)
        runBlocking {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null))
            (component.apiProvider.get() as UsersRepository).updateUser(RequestRegisterInfo("mina", arrayListOf(RequestFavoriteArtist(3, 0)),
                arrayListOf(RequestTermsAgreement(true, 1), RequestTermsAgreement(true, 2)), ""))
            AppComponent.createFavoriteArtistRepository(component).fetchTimestamp("").getOrThrow()
            // A returning user's device keeps the currencies its last sign-in stored (etc/settings).
            AppComponent.createFavoriteArtistRepository(component).saveThemes().getOrThrow()
        }
        // Checked in today already, and today's meals taken, so the start's attendance check and meal
        // reward stay shut unless a test asks for them.
        server.store.usersByToken.values.forEach { it.attendedOn = java.time.LocalDate.now().toString(); mealsTaken(it) }
        return component
    }

    /**
     * The app's Retrofit as its component builds it (the error and address interceptors, the network
     * JSON; with [text], the text converter ahead of it) sending to [server], as [token] when given.
     */
    fun retrofit(server: Server, token: String? = null, text: Boolean = false): Retrofit {
        val json = NavigationLambda.networkJsonConfig
        val builder = OkHttpClient.Builder()
        if (token != null) builder.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        val retrofit = Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
        if (text) retrofit.addConverterFactory(ScalarsConverterFactory.create())
        return retrofit.addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    }

    /** A new user of [server], known by the sign-in [token] (uid) it sends, in the server's first country; signed up, so the required terms agreed. */
    fun newUser(server: Server, token: String, name: String, code: String): User =
        User(server.store.newId(), token, name, code, server.store.countries.first().id).also {
            it.agreedTerms += server.store.terms.filter { term -> term.required }.map { term -> term.id }
            server.store.usersByToken[token] = it
            it.attendedOn = java.time.LocalDate.now().toString()
            mealsTaken(it)
        }

    /** Today's three meal rewards marked taken by [user]. */
    fun mealsTaken(user: User) = (1..3).forEach { user.meals += "${java.time.LocalDate.now()}/$it" }

    /** With the app pointed at [server] (useServer): signs in with the sign-in service under [idToken], that account a new user of [server]. */
    fun signInNewUser(server: Server, idToken: String, name: String, code: String): User {
        useServer(server)
        // The app hears of the sign-in only once the server holds the account, as with a real one: else its
        // sign-in request could reach the server first and be sent to sign-up.
        val auth = FirebaseAuth.getInstance()
        val listeners = ReflectionHelpers.getField<MutableList<FirebaseAuth.AuthStateListener>>(auth, "listeners")
        val waiting = listeners.toList().also { listeners.clear() }
        val user = newUser(server, auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).result.user!!.uid, name, code)
        listeners += waiting
        waiting.forEach { it.onAuthStateChanged(auth) }
        return user
    }

    /** After a test: signs out of the sign-in service and stops [server]. */
    fun stop(server: Server) {
        // Each test's app stays subscribed to the sign-in service, which outlives the test in the sandbox:
        // a later test's sign-in woke every earlier app, whose answers to the new server signed it out again.
        // Unsubscribed before the sign-out: else the app cleared its stored user, and that clearing, done
        // late, had its UserAuthMonitor sign the next test's user out (GoodsShopTest's lost goods link).
        ReflectionHelpers.getField<MutableList<*>>(FirebaseAuth.getInstance(), "listeners").clear()
        FirebaseAuth.getInstance().signOut()
        // The app's two preference stores are one instance a JVM each (a static delegate's; a device has one a process),
        // and a store runs an edit's change in the caller's context, often the main thread. An edit begun on it as the
        // test ended (saveThemes' edits run one after another: the next one begun by the test's last main-thread work)
        // waited for ever for the main thread, its message dropped by Robolectric or the thread held by the next test's
        // runBlocking edit (useServer), and every later edit waited behind it. Each test's app gets stores of its own.
        listOf(Class.forName("app.user.PreferenceStoresKt") to "userPreferencesStore\$delegate",
            Class.forName("app.preferences.AppPreferences2Kt") to "appPreferencesStore\$delegate").forEach { (file, delegate) ->
            ReflectionHelpers.setField(ReflectionHelpers.getStaticField<Any>(file, delegate), "INSTANCE", null)
        }
        // The users blocked in a process (MainActivity.blockedUserIds, a static set) outlive the test in the JVM: a user an
        // earlier test blocked hid the comments of whoever holds that id in the next test's server (its ids start over).
        MainActivity.blockedUserIds.clear()
        server.stop()
    }

    /** The activity that [activity] started last, launched as the system would (its intent, created, started, resumed). */
    fun <T : Activity> started(activity: Activity, type: Class<T>): T {
        val intent = shadowOf(activity).nextStartedActivity
        check(intent.component?.className == type.name) { "started $intent" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper with its clock moving (Compose's frames run) until [done] holds or twenty
     * seconds pass; whether it holds. With [lists], also measures its Compose views each time (a drawn
     * frame composes a lazy list's rows).
     */
    fun awaitScreen(lists: Activity? = null, done: () -> Boolean): Boolean {
        fun measure(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) measure(view.getChildAt(i))
        }
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            lists?.let { measure(it.window.decorView) }
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper until [done] holds or twenty seconds pass; whether it holds. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /**
     * Compose's main dispatcher as if new: it outlives each test, and Robolectric drops at a test's end
     * the message and the frame it had asked for, so one still marked as asked for would never run a
     * frame (a recomposition) again. The earlier tests' work waiting in it is dropped, but for Compose's
     * global snapshot manager, which lives once a JVM: lost, no state written outside a composition
     * (a tap's) would recompose any later screen.
     */
    fun freshComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val kept = mutableListOf<Runnable>()
        synchronized(ReflectionHelpers.getField<Any>(dispatcher, "lock")) {
            val waiting = ReflectionHelpers.getField<ArrayDeque<Runnable>>(dispatcher, "toRunTrampolined")
            waiting.filterTo(kept) { snapshotManager(it) }
            waiting.clear()
            ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear()
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        }
        kept.forEach { dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, it) }
    }

    /** Shows [content] in a plain activity: the other version's screens that no route of this program opens. */
    fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        freshComposeDispatcher()
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { it.setContent(content = content) }
    }

    /** Starts the app's ads (the ad stand-ins) in [activity], as MainActivity's start does: for the screens [show] shows. */
    fun startAds(ads: ads.SolroroAds, activity: Activity) {
        val started = kotlinx.coroutines.MainScope().async { ads.showAds(activity) }
        check(await { started.isCompleted })
        started.getCompleted().getOrThrow()
    }

    /** Runs the main looper until [text] shows on [activity]. */
    fun shows(activity: Activity, text: String) = check(awaitScreen(activity) { composeNode(activity.window.decorView, text) != null }) { "$text never showed: ${screenTexts(activity)}" }

    /** Whether [task] resumes Compose's global snapshot manager (a frame of its coroutine is that class's). */
    private fun snapshotManager(task: Runnable): Boolean =
        generateSequence(task as? kotlin.coroutines.jvm.internal.CoroutineStackFrame) { it.callerFrame }
            .any { it.javaClass.name.startsWith("androidx.compose.ui.platform.GlobalSnapshotManager") }

    /**
     * [composeRule] with the plain ComponentActivity it starts declared first (the app's manifest does not declare it),
     * and Compose's main dispatcher fresh: the rule's own recomposer does not run on it, but what the content hands to
     * it does (a LazyPagingItems' loads), and an earlier test's screen may have left it waiting on a dropped message.
     */
    fun withComponentActivity(composeRule: TestRule): RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                freshComposeDispatcher()
                base.evaluate()
            }
        }
    }).around(composeRule)

    /**
     * Runs the main looper while the app's background work answers, until [done] or the time is up (by
     * default 30 seconds with [done], which ends the wait as soon as it holds: a loaded machine's first
     * start seldom took over 15); without [done], also until the screen's texts stay the same for two seconds.
     */
    fun <A : Activity> settle(activity: A, millis: Long? = null, texts: (A) -> List<String> = ::screenTexts, done: ((A) -> Boolean)? = null) {
        val end = System.currentTimeMillis() + (millis ?: if (done == null) 15_000 else 30_000)
        var quiet = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke(activity) == true) return
            val before = texts(activity)
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (texts(activity) == before) quiet + 1 else 0
            if (done == null && quiet >= 20) return
        }
    }

    /** The fragments of [activity] at any depth of its fragment managers. */
    fun fragments(activity: MainActivity): List<androidx.fragment.app.Fragment> {
        fun all(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** The community home shows [name]'s community: it loads apart from its posts, and the home's taps read it. */
    fun communityHomeLoaded(activity: MainActivity, name: String): Boolean =
        fragments(activity).filterIsInstance<kr.landebex.solroro.feature.community.home.TorreVelFragment>().singleOrNull()?.let {
            androidx.lifecycle.ViewModelProvider(it)[kr.landebex.solroro.feature.community.home.TorreVelViewModel::class.java]
                .community.value.communityName
        } == name

    /** The first web view under [view] (a payment page's). */
    fun webView(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** A link [url] tapped in [web]'s page, as its web-view client decides it: true when the client took it (opened another app). */
    fun followLink(web: android.webkit.WebView, url: String): Boolean = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
        object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /** The texts the screen shows: its visible text views and the texts of its Compose views. */
    fun screenTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * The shown windows of [activity], topmost first: its dialogs, bottom sheets and popups (Compose's too), the
     * root views Robolectric's window manager holds (the last added on top) whose context is [activity]; then its own.
     */
    fun windows(activity: Activity): List<View> {
        fun owner(context: android.content.Context?): android.content.Context? =
            if (context is Activity || context !is android.content.ContextWrapper) context else owner(context.baseContext)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = ReflectionHelpers.getField<List<View>>(global, "mViews").filter { it.isShown && owner(it.context) === activity }
        return (roots.reversed() + activity.window.decorView).distinct()
    }

    /** The texts under [root]: its visible text views and the texts of its Compose views. */
    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewRootForTest) visitSemantics(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return texts
    }

    /** The first Compose node under [view] (shown views only) that shows [text], or null. */
    fun composeNode(view: View, text: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull { find(it) }
        return when {
            !view.isShown -> null
            view is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeNode(view.getChildAt(it), text) }
            else -> null
        }
    }

    /** Taps the Compose node that shows [text] under [view] (its nearest clickable ancestor). */
    fun tapText(view: View, text: String) {
        var node = composeNode(view, text)!!
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the Compose text field labelled [label] under [view]. */
    fun typeText(view: View, label: String, text: String) {
        var node = composeNode(view, label)!!
        while (node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent!!
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    private fun visitSemantics(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) texts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) texts += it.text }
        node.children.forEach { visitSemantics(it, texts) }
    }

    /** Draws the window into a PNG; only Robolectric's native graphics draws real pixels. */
    fun screenshot(activity: Activity, file: File): File? {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return null
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The games' client (app.api.GameRepository) as the signed-in [token] calls [server]; close its client after. */
    /** The app's Ktor client as the other version's graph makes it, sending [token]. */
    fun ktorClient(token: String) = io.ktor.client.HttpClient(io.ktor.client.engine.okhttp.OkHttp) {
        app.device.HttpClientConfigurator(kotlinx.serialization.json.Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", token) }
    }

    fun gameRepository(server: server.Server, token: String): Pair<app.api.GameRepository, io.ktor.client.HttpClient> {
        val client = ktorClient(token)
        val urls = object : url.UrlProvider { override suspend fun load() = server.baseUrl }
        return app.api.GameRepository(urls, client) to client
    }
}

/** Settles until the nav host shows the destination [id]. */
fun MainActivity.at(id: Int) = AppStart.settle(this) { it.navController.currentDestination?.id == id }

/** The bottom navigation's Profile tab, as a tap: the my-page hub. */
fun MainActivity.openHub() = findViewById<View>(R.id.profileFragment).performClick()

/** The hub by its tab, then its header's "Edit my profile": the profile editor. */
fun MainActivity.openProfileEditor() {
    openHub()
    AppStart.settle(this) { AppStart.composeNode(it.window.decorView, "Edit my profile") != null }
    AppStart.tapText(window.decorView, "Edit my profile")
    at(R.id.profileEditFragment)
}

/** The fragment the nav host shows. */
fun MainActivity.shown(): androidx.fragment.app.Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment
