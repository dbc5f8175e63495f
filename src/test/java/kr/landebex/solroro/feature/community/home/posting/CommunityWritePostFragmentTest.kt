package kr.landebex.solroro.feature.community.home.posting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import crop.CropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import org.robolectric.Robolectric
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community2.PostCategory
import com.google.firebase.auth.FirebaseAuth
import android.os.Looper
import java.time.Duration
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import kr.landebex.solroro.dialog.title.TitleDialog
import server.Post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Community

/** A new community post (CommunityWritePostFragment), opened by the write button of the community's post search. */
@RunWith(RobolectricTestRunner::class)
class CommunityWritePostFragmentTest {
    /**
     * Each test instance starts a fresh server.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Signing out keeps one test's Firebase session from leaking into the next, since
        // FirebaseAuth is a process-wide singleton.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly.
     * Hidden views are skipped so that text left in screens that are not on top is not matched.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** As a member of [community], opens its home from the community tab, its post search, then the write button. */
    private fun openWrite(community: Community): MainActivity {
        // first() throws if the store's seed has no user with this nickname.
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Membership is set in the store before launch, so every screen loads the community with
        // the user as a member.
        community.members[user.id] = Instant.now()
        val activity = AppStart.launch(server, "https://service.example/app/communities").get()
        AppStart.settle(activity) { community.name in AppStart.screenTexts(it) }
        // The name's TextView is usually not clickable itself, so the loop climbs parent by parent
        // up to the nearest view that has a click listener, which is the row.
        var row: View = textView(activity.window.decorView, community.name)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The community loads apart from its posts: the search tap reads its grade (TorreVelViewModel.onClickSearch).
        AppStart.settle(activity) { it.findViewById<View>(R.id.clMenuSearch)?.isShown == true && AppStart.communityHomeLoaded(it, community.name) }
        activity.findViewById<View>(R.id.clMenuSearch).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsSearchFragment }
        activity.findViewById<View>(R.id.writeBtn).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.writePostFragment }
        return activity
    }

    /**
     * Settling after setText lets any work that the text changes queue run before the register tap
     * reads the fields.
     */
    private fun write(activity: MainActivity, title: String, contents: String) {
        activity.findViewById<EditText>(R.id.et_title).setText(title)
        activity.findViewById<EditText>(R.id.et_contents).setText(contents)
        AppStart.settle(activity)
        activity.findViewById<View>(R.id.btn_register).performClick()
    }

    @Test
    fun theSearchsWriteButtonOpensTheFormAndARegisteredPostIsListed() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        val activity = openWrite(community)
        assertEquals(R.id.writePostFragment, activity.navController.currentDestination?.id)

        write(activity, "My first post", "Hello to everyone here!")
        // Waits on the store because the upload is asynchronous; single() then also proves that
        // exactly one such post was created.
        AppStart.await { server.store.posts.any { it.title == "My first post" } }
        val post = server.store.posts.single { it.title == "My first post" }
        assertEquals(community, post.community)
        assertEquals("Hello to everyone here!", post.content)

        // A posted form closes back to the search, whose search lists the new post.
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsSearchFragment }
        assertEquals(R.id.communityPostsSearchFragment, activity.navController.currentDestination?.id)
        // The search lists results only after its search button is tapped, so the new post is
        // looked for after that tap.
        activity.findViewById<View>(R.id.searchBtn).performClick()
        AppStart.settle(activity) { "My first post" in AppStart.screenTexts(it) }
        assertTrue(AppStart.screenTexts(activity).contains("My first post"))
    }

    @Test
    fun aPostThatLevelsTheWriterUpShowsTheLevelUpDialog() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        val level = user.level
        // Puts the writer five points under level * 100; for example, level 3 gives 295. The test
        // expects the post's reward to carry the writer one level up.
        user.exp = level * 100 - 5

        write(activity, "Leveling post", "This post is worth a level")
        // The level-up dialog is a fragment of the activity, not of the form, and the wait lasts
        // until it is resumed.
        AppStart.settle(activity) { it.supportFragmentManager.fragments.any { f -> f is DialogSolroroLevelUp && f.isResumed } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogSolroroLevelUp>().single()
        assertEquals(level + 1, user.level)
        // The dialog's body shows the reward amount and the new level in two text views, which are
        // read in that order.
        assertEquals(listOf("50 solroro gained", "You reached level ${level + 1}."),
            listOf(R.id.amountText, R.id.infoText).map { dialog.binding.bodyLayout.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun contentsUnderTenCharactersOrABlankTitleSendNothing() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        val before = server.store.posts.size

        // "Too short" has nine characters, one under the ten required, so nothing is sent.
        write(activity, "A title", "Too short")
        // A title of only spaces counts as blank. The same form is reused, so two refusals must
        // leave the post count and the destination unchanged.
        write(activity, "   ", "Long enough contents")
        AppStart.settle(activity)
        assertEquals(before, server.store.posts.size)
        assertEquals(R.id.writePostFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theCategoryRowListsTheCategoriesAndThePickIsShownAndPosted() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        // The category row opens a dialog destination, which sits among the nav host's child
        // fragments.
        activity.findViewById<View>(R.id.category_select).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.postCategorySelectDialog }
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<PostCategorySelectDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        // Rows are bound after the dialog shows, so the test waits until all four are laid out.
        AppStart.settle(activity) { list.childCount == 4 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val names = listOf(PostCategory.Chat, PostCategory.Info, PostCategory.Review, PostCategory.Attendance).map { activity.getString(it.nameResId) }
        // Each row must hold exactly one TextView child. Its text must follow the order Chat,
        // Info, Review, Attendance.
        assertEquals(names, rows.map { row -> (0 until (row as android.view.ViewGroup).childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString() })

        // A pick closes the list; the form shows it and the post carries its code.
        rows[1].performClick()
        val category = activity.getString(PostCategory.Info.nameResId)
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.category_select)?.text?.toString() == category }
        assertEquals(R.id.writePostFragment, activity.navController.currentDestination?.id)
        assertEquals(category, activity.findViewById<TextView>(R.id.category_select).text.toString())
        write(activity, "An info post", "Useful things to know here")
        AppStart.await { server.store.posts.any { it.title == "An info post" } }
        // The stored post carries the picked category's code as its postType.
        assertEquals(PostCategory.Info.code, server.store.posts.single { it.title == "An info post" }.postType)
    }

    @Test
    fun aPostTheServerRefusesShowsTheAppsErrorDialog() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        val activity = openWrite(community)
        // Membership is removed only after the form is open, so the screens load normally and only
        // the register request is refused by the server.
        community.members.clear()

        write(activity, "Not a member now", "The server refuses this post")
        // The screen's error state holds an error 100 ms (debounce) before the activity takes it.
        AppStart.settle(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppStart.settle(activity)
        // The activity's shared error dialog shows the customer-service text, while the form stays
        // the current destination.
        assertTrue(activity.etcDialog.value.isAdded)
        assertEquals(activity.getString(R.string.text_etc_cs_description), activity.etcDialog.value.binding.addressText.text.toString())
        assertEquals(R.id.writePostFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun afterAPostTheServerRefusesTheSystemBackLeavesTheForm() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        val activity = openWrite(community)
        community.members.clear()

        write(activity, "Not a member now", "The server refuses this post")
        AppStart.settle(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The back press is sent only once the error dialog is added, to show that the refused
        // submit does not keep back from leaving the form.
        AppStart.settle(activity) { it.etcDialog.value.isAdded }
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsSearchFragment }
        assertEquals(R.id.communityPostsSearchFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun thePictureButtonPicksADevicePictureThatIsPosted() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        pickPicture(activity)

        write(activity, "A day at the beach", "A picture from my phone")
        AppStart.await { server.store.posts.any { it.title == "A day at the beach" } }
        // Exactly one picture was uploaded with the post.
        assertEquals(1, server.store.posts.single { it.title == "A day at the beach" }.images.size)
    }

    @Test
    fun theCategoryPickStaysWhenTheFormComesBackFromAPicture() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        activity.findViewById<View>(R.id.category_select).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.postCategorySelectDialog }
        val list = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<PostCategorySelectDialog>().single().requireView().findViewById<RecyclerView>(R.id.list)
        AppStart.settle(activity) { list.childCount == 4 }
        list.getChildAt(1).performClick()
        val category = activity.getString(PostCategory.Info.nameResId)
        AppStart.settle(activity) { it.findViewById<TextView>(R.id.category_select)?.text?.toString() == category }
        // The category is picked before the picture, so the later trip to the full-size picture
        // must keep it.
        pickPicture(activity)

        // A picture's tap shows it full size; back makes the form's view again, which keeps the pick.
        activity.findViewById<RecyclerView>(R.id.item_list).getChildAt(0).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.picDetailFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.writePostFragment }
        // The extra settle lets the recreated form view bind its saved state before the label is
        // read.
        AppStart.settle(activity)
        assertEquals(category, activity.findViewById<TextView>(R.id.category_select).text.toString())
    }

    /** The picture button's device picture, picked and cropped, in the form's list. */
    private fun pickPicture(activity: MainActivity) {
        // Robolectric records started activities instead of running them, so the picker's intent
        // is taken from the shadow and the picker is built by hand.
        activity.findViewById<View>(R.id.iv_add_img).performClick()
        AppStart.settle(activity)
        // The picker opens the device's documents; the user picks a picture shared by a content provider.
        val pickerIntent = shadowOf(activity).nextStartedActivity
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        // Idling lets the picker start the system document chooser, whose intent is checked next.
        shadowOf(Looper.getMainLooper()).idle()
        val documents = shadowOf(picker).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.action)
        // Writes a 40 by 30 RGB PNG into the cache directory to stand as the chosen device
        // picture.
        val picture = File(activity.cacheDir, "beach.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The authority must match a FileProvider declared for the picker; otherwise getUriForFile
        // throws instead of returning a content URI.
        val uri = FileProvider.getUriForFile(activity, "kr.landebex.solroro.imagepicker.provider", picture)
        shadowOf(picker).receiveResult(documents, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
        // The crop step answers, then the picker hands its picture back to the form.
        val cropIntent = shadowOf(picker).nextStartedActivity
        // The crop activity is built from the picker's intent, and its own result code and intent
        // are handed back to the picker as that request's answer.
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropIntent).setup().get()
        shadowOf(picker).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The picker finishes itself once the crop answers, so its result is final and can be
        // forwarded.
        assertTrue(picker.isFinishing)
        // The answer is delivered under the original picker intent, so the form matches it to its
        // own request.
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppStart.settle(activity) { it.findViewById<RecyclerView>(R.id.item_list)?.adapter?.itemCount == 1 }
    }

    /** The write form's child dialogs of [type]. */
    private fun <T> formDialogs(activity: MainActivity, type: Class<T>) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.fragments.single { it is CommunityWritePostFragment }.childFragmentManager.fragments.filterIsInstance(type)

    @Test
    fun aBannedWordInTheTitleIsRefusedWithTheTitlesWarning() {
        AppStart.signIn(server)
        val activity = openWrite(server.store.communities.values.first())
        // The title label shows its length limit, here only checked by its prefix.
        assertTrue(activity.findViewById<TextView>(R.id.title_limit).text.startsWith("Title (up to "))
        val before = server.store.posts.size

        // This title carries a word from the banned list, so the submit must stop on the device
        // with the title warning.
        write(activity, "Not a scam, promise", "These contents are fine")
        AppStart.settle(activity) { formDialogs(it, TitleDialog::class.java).any { d -> d.isResumed } }
        val dialog = formDialogs(activity, TitleDialog::class.java).single()
        assertEquals(activity.getString(R.string.post_ban_word_title), dialog.binding.addressText.text.toString())
        assertEquals(before, server.store.posts.size)
        assertEquals(R.id.writePostFragment, activity.navController.currentDestination?.id)
        // The refusal ends the submit: the system back leaves the form again.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.communityPostsSearchFragment }
        assertEquals(R.id.communityPostsSearchFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aFourthPostWithinAMinuteWaitsAndTheCleanCampaignCountsTheWaitDown() {
        AppStart.signIn(server)
        val community = server.store.communities.values.first()
        val activity = openWrite(community)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        // Three earlier posts by the same user in this community, all newly stored, make the next
        // one the fourth within a minute.
        repeat(3) { server.store.posts += Post(server.store.newId(), community, user, "Earlier $it", "", 0, false, emptyList()) }

        write(activity, "One more post", "Posted a bit too soon")
        AppStart.settle(activity) { formDialogs(it, CleanCampaignPostDialog::class.java).any { d -> d.isResumed } }
        val dialog = formDialogs(activity, CleanCampaignPostDialog::class.java).single()
        val seconds = dialog.requireArguments().getInt("REMAIN_SECOND_KEY")
        // The remaining wait starts near 60 seconds; the 55 to 60 range allows for time already
        // spent.
        assertTrue(seconds in 55..60)
        assertEquals("You can post again in $seconds seconds.", dialog.binding.emailText.text.toString())
        // One second of looper time moves the countdown down by one; for example, 58 becomes 57.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("You can post again in ${seconds - 1} seconds.", dialog.binding.emailText.text.toString())
        // The waiting post was not stored, so the user still has only the three seeded posts.
        assertEquals(3, server.store.posts.count { it.writer === user })
    }
}
