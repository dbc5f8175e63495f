package kr.landebex.solroro.feature.community.home.postdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.Post

/** A post's pictures: a picture's tap in the post's pager opens them, full size, at that picture. */
@RunWith(RobolectricTestRunner::class)
class PostPicDetailFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    private fun current(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        ?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun aPicturesTapOpensThePostsPictures() {
        AppStart.signIn(server)
        val store = server.store
        // One picture the server holds (a small PNG) and one it does not.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val held = store.newId().also { store.files[it] = png }
        val post = Post(store.newId(), store.communities.values.first(), store.usersByToken.values.first(), "Stage", "Two shots", 0, false,
            listOf("${server.baseUrl}/files/$held", "${server.baseUrl}/files/0"))
        store.posts += post
        val activity = AppStart.launch(server, "https://service.example/app/communities/${post.community.id}/posts/${post.id}").get()
        fun pager() = (current(activity) as? CommunityPostsDetailFragment)?.binding?.list?.getChildAt(0)?.findViewById<ViewPager2>(R.id.postPager)
        AppStart.settle(activity) { pager()?.adapter?.itemCount == 2 }
        // The pager lays its pages out as the screen is drawn (the lists' tests lay theirs out the same way).
        val pager = pager()!!
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 720)
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        AppStart.settle(activity) { (current(activity) as? PostPicDetailFragment)?.isResumed == true }

        val screen = current(activity) as PostPicDetailFragment
        assertEquals(R.id.postPicsListViewPagerFragment, screen.findNavController().currentDestination?.id)
        assertEquals("1 / 2", screen.binding.tvPos.text.toString())
        assertEquals(2, screen.binding.vpPic.adapter?.itemCount)

        // The download saves the shown picture.
        screen.binding.ivDownload.performClick()
        AppStart.settle(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.post_pic_saved), ShadowToast.getTextOfLatestToast())

        // The second picture is not on the server: its download tells so.
        ShadowToast.reset()
        screen.binding.vpPic.setCurrentItem(1, false)
        AppStart.settle(activity) { screen.binding.tvPos.text.toString() == "2 / 2" }
        screen.binding.ivDownload.performClick()
        AppStart.settle(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.post_pic_save_failed), ShadowToast.getTextOfLatestToast())
    }
}
