package app.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.community2.CommunityPhotos as PhotoPostInfo
import app.community2.CommunityPostItem as PostInfo
import community.CommunityAttendance
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import network.community.model.NetworkCommunityAttendanceMoodType as AttendanceTag
import theme.AppTheme

/** The home's list texts (CommunityMainContent): no posts, few posts, no attendance checks yet. */
val NO_POST = R.string.community_main_no_post
val NO_POPULAR_POST = R.string.community_main_few_posts
val NO_ATTENDANCE_POST = R.string.community_main_no_attendance

/** The content type of the home's notice items. */
const val EXCEPTION_TYPE = "CommunityException"

/** How near the posts are to a popular one: the companion's colour. */
enum class CompanionTemperature { READY, ALMOST_HOT_POST }

/** The notices' content type for the lazy list (one type for every notice). */
class CommunityNoticeContentTypes(val noticePosts: List<PostInfo>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "CommunityNotice"
}

/** The attendance tab's moods (one chip each; a tap on the chosen one clears it) and the check-in button. */
@Composable
fun CommunityMoodContent(selectedMoodType: AttendanceTag, isAdmin: Boolean, onSelect: (AttendanceTag?) -> Unit, onAttendanceClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AttendanceTag.entries.forEach { mood ->
            FilterChip(selected = mood == selectedMoodType, onClick = { onSelect(mood.takeUnless { it == selectedMoodType }) },
                label = { Text(mood.name) }, modifier = Modifier.padding(end = 8.dp))
        }
        Button(onClick = onAttendanceClick, Modifier.weight(1f)) { Text(stringResource(R.string.community_main_attend)) }
    }
}

/** The user's own check of today (a tap on the writer opens their profile, but for the service's managers). */
@Composable
fun CommunityAttendanceHeader(writer: CommunityAttendance, solroroAdminIds: Set<String>, onWriterClick: (String) -> Unit) {
    AttendanceRow(writer, solroroAdminIds, onWriterClick, stringResource(R.string.community_main_my_attendance))
}

/** Today's count of checks and the ranking button. */
@Composable
fun CommunityAttendanceCount(attendanceCount: Long, onAttendanceRankingClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.community_main_attendance_count, attendanceCount), Modifier.weight(1f))
        TextButton(onClick = onAttendanceRankingClick) { Text(stringResource(R.string.community_main_attendance_ranking)) }
    }
}

/** One check of today's list: its rank, the writer, the time. */
@Composable
fun CommunityAttendanceList(attendances: LazyPagingItems<CommunityAttendance>, solroroAdminIds: Set<String>, onWriterClick: (String) -> Unit, index: Int) {
    attendances[index]?.let { AttendanceRow(it, solroroAdminIds, onWriterClick, "${it.rank}.") }
}

@Composable
private fun AttendanceRow(attendance: CommunityAttendance, solroroAdminIds: Set<String>, onWriterClick: (String) -> Unit, label: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("$label ", color = AppTheme.colors.textSecondary)
        Text(attendance.nickname, Modifier.weight(1f).clickable(enabled = attendance.userId !in solroroAdminIds) { onWriterClick(attendance.userId) })
        val time = attendance.attendanceDateTime.toLocalDateTime(TimeZone.currentSystemDefault())
        Text("%02d:%02d".format(time.hour, time.minute), color = AppTheme.colors.textSecondary)
    }
}

/** The photo posts' row: a photo opens its post at that photo; the last item, the photo board. */
@Composable
fun CommunityPhotoPostsContent(photoPosts: List<PhotoPostInfo>, onPhotoScroll: () -> Unit, onPostClick: (String, Int) -> Unit) {
    LazyRow {
        itemsIndexed(photoPosts) { index, photo ->
            TextButton(onClick = { onPostClick(photo.postId.toString(), index) }) { Text("#${index + 1}") }
        }
        item { TextButton(onClick = onPhotoScroll) { Text(stringResource(R.string.community_more_photo)) } }
    }
}

/** A notice of the list. */
@Composable
fun CommunityNoticeList(noticePosts: List<PostInfo>, onPostClick: (String) -> Unit, index: Int) {
    CommunityPostRow(noticePosts[index], onPostClick) {}
}

/** A post of the list; a writer's tap opens their profile, but for the service's managers. */
@Composable
fun CommunityPostList(posts: LazyPagingItems<PostInfo>, solroroAdminIds: Set<String>, onPostClick: (String) -> Unit, onProfileClick: (String) -> Unit, index: Int) {
    posts[index]?.let { CommunityPostRow(it, onPostClick) { id -> if (id !in solroroAdminIds) onProfileClick(id) } }
}

/** Above the posts: a bar while the first page loads. */
@Composable
fun CommunityPostsHeader(posts: LazyPagingItems<PostInfo>) {
    if (posts.loadState.refresh is LoadState.Loading) LinearProgressIndicator(Modifier.fillMaxWidth())
}

/** Below the posts: a bar while the next page loads, a retry when it failed. */
@Composable
fun CommunityPostsFooter(posts: LazyPagingItems<PostInfo>) {
    when (posts.loadState.append) {
        is LoadState.Loading -> LinearProgressIndicator(Modifier.fillMaxWidth())
        is LoadState.Error -> TextButton(onClick = posts::retry) { Text(stringResource(R.string.community_main_retry)) }
        else -> {}
    }
}

/** A word to the reader under the posts (no posts yet, or few): coloured by how near a popular post is. */
@Composable
fun CommunityLikeCompanion(content: Int, itemType: String, temperature: CompanionTemperature) {
    Text(stringResource(content), Modifier.fillMaxWidth().padding(16.dp),
        color = if (temperature == CompanionTemperature.READY) AppTheme.colors.textSecondary else AppTheme.colors.primary)
}

/** A list's empty text. */
@Composable
fun CommunityExceptionText(content: Int, itemType: String) {
    Text(stringResource(content), Modifier.fillMaxWidth().padding(16.dp), color = AppTheme.colors.textSecondary)
}

/** In place of the tabs and lists when the community can't be read. */
@Composable
fun CommunityLoadingFailedContent() {
    Column(Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.community_main_not_readable)) }
}
