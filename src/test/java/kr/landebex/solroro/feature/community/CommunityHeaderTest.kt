package kr.landebex.solroro.feature.community

import android.view.View
import android.widget.TextView
import java.time.Instant
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Community

/** The community tab's header (CommunityAdapter2): the user's communities, the artist slot and its tags from the server. */
@RunWith(RobolectricTestRunner::class)
class CommunityHeaderTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theHeaderShowsMyCommunitiesAndTheArtistsTagsAndATagsTapFiltersTheCommunities() {
        AppStart.signIn(server)
        val store = server.store
        val user = store.usersByToken.values.first { it.nickName == "mina" }
        // Two communities of the user's favourite artist (Jiho), each with a tag; the user belongs to the first.
        fun community(name: String, tag: String) =
            Community(store.newId(), store.artist(3), name, "", false, 0).also { it.tags = listOf(tag); store.communities[it.id] = it }
        val dance = community("Jiho dance crew", "dance").also { it.members[user.id] = Instant.now() }
        val vocal = community("Jiho vocal club", "vocal")
        val mine = store.communities.values.count { user.id in it.members && !it.closed }

        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        // The slot's communities load only once its tags are in, and the strip apart from both: the wait is for all three.
        AppStart.settle(activity) { AppStart.screenTexts(it).containsAll(listOf("#vocal", "Jiho (Nova)", "$mine", "Jiho")) }
        val texts = AppStart.screenTexts(activity)
        // The strip (communities/my), the slot and its artist, the artist's tags (communities/tags) and communities, the official one first.
        assertTrue(texts.toString(), texts.containsAll(listOf("My communities", "$mine", dance.name, "Favourite", "Jiho (Nova)", "#dance", "#vocal", "Jiho")))

        // A tag's tap selects it: the slot's communities load again with that tag only (communities?tagId[]).
        var tag: View = textView(activity.window.decorView, "#dance")!!
        while (!tag.hasOnClickListeners()) tag = tag.parent as View
        tag.performClick()
        AppStart.settle(activity) { "Jiho" !in AppStart.screenTexts(it) }
        val fragment = AppStart.fragments(activity).filterIsInstance<CommunityFragment>().single()
        assertEquals(listOf(store.communities.values.flatMap { it.tags }.sorted().indexOf("dance") + 1L), fragment.viewModel.getSelectedPostIds())
        assertEquals(listOf(dance.name, dance.name), AppStart.screenTexts(activity).filter { it == dance.name || it == vocal.name || it == "Jiho" })

        // The slot's arrow opens the artist filter sheet.
        activity.findViewById<View>(kr.landebex.solroro.R.id.headerFilterArrow).performClick()
        AppStart.settle(activity) { AppStart.fragments(it).any { f -> f is app.ui.fragment.FilterBottomSheetFragment } }
    }

    /** The header row bound again (as when it scrolls back into view) keeps one set of observers on the view model. */
    @Test
    fun theHeaderBoundAgainObservesTheViewModelOnce() {
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { "Jiho (Nova)" in AppStart.screenTexts(it) }
        val fragment = AppStart.fragments(activity).filterIsInstance<CommunityFragment>().single()
        val observers = androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = (observers.get(fragment.viewModel.tabs) as androidx.arch.core.internal.SafeIterableMap<*, *>).size()
        val before = count()
        assertTrue(before > 0)

        val header = fragment.binding.postList.findViewHolderForAdapterPosition(0)!!
        fragment.headerAdapter.onBindViewHolder(header, 0)
        assertEquals(before, count())
    }
}
