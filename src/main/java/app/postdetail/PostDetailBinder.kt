/*
 * Fills the post detail header's views as a one-argument callback whose fixed kind decides what
 * the argument holds. Kind 0 takes a nullable CommunityPostDetail. It sets the title, loads the
 * profile and level images through the owner's Glide manager, and sets the nickname, elapsed time,
 * content and like count and state. It also shows or hides the edit, move, delete and report icons
 * from the post's ownership and the viewer's role. Any other kind takes a media list: it toggles
 * the photo area, submits the list to the owner's pager adapter and shows the count.
 */
package app.postdetail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.checkout.ui.formatTimeSince
import app.community2.CommunityPostDetail
import network.community.model.MemberGrade as CommunityRole
import app.obritec.ui2.setCategoryTaggedText
import app.ui.theme.ColorTokens
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R

/**
 * kind is fixed when the binder is built; every value other than 0 goes to the media-list branch.
 */
internal class PostDetailBinder(private val kind: Int, private val binding: HeaderViewHolder, private val owner: PostDetailAdapter) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                (listener as CommunityPostDetail?)?.let {
                    val binding = binding.binding
                    binding.run {
                        val tvTitle = tvTitle
                        val ivProfile = ivProfile
                        val ivLevel = ivLevel
                        val tvNickname = tvNickname
                        val tvActHistory = tvActHistory
                        val tvContent = tvContent
                        val tvLiked = tvLiked

                        tvTitle.run {
                            val title = it.title
                            if (it.notice) {
                                val text = resources.getString(R.string.community_notice_write)
                                // The label and the title are joined by one space, so the coloured
                                // span below can start at index 0.
                                val spannable = SpannableString("$text $title")
                                val color = ColorTokens.Accent.toArgb()
                                ForegroundColorSpan(
                                    color,
                                ).run {
                                    // The span covers only the label. With a label of length 4,
                                    // characters 0 to 3 take the accent colour, while the space
                                    // and the title keep the view's own colour.
                                    spannable.setSpan(
                                        this,
                                        0,
                                        text.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                                setText(spannable)
                            } else {
                                // Posts that are not notices get their title through
                                // setCategoryTaggedText, which is given the post's category as
                                // well.
                                setCategoryTaggedText(tvTitle, title, it.postType)
                            }
                        }

                        // The same placeholder drawable shows while the image loads and again if
                        // the load fails.
                        owner.glideManager.load(it.writerThumbnailUrl).apply(RequestOptions().centerCrop().placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder))
                            .into(ivProfile)
                        owner.glideManager.load(it.levelImage).into(ivLevel)

                        tvNickname.text = it.nickName

                        tvActHistory.run {
                            text =
                                formatTimeSince(context, it.latestUpdateTime, owner.timeZone)
                        }

                        tvContent.run {
                            text = it.content
                            setTextIsSelectable(false)
                            // The runnable is posted to the view's message queue, so it runs after
                            // this bind has returned rather than inline.
                            post(SelectableTextRunnable(this, 0))
                        }

                        tvLiked.run {
                            text = it.likeCount.toString()
                        }

                        var visibility: Int
                        val isMine = it.mine
                        // Despite its name, sortType holds the viewer's community role, and the
                        // icon rules below compare against it.
                        val sortType = owner.viewModel.role
                        val writerGrade = it.writerGrade
                        binding.ivEdit.run {
                            visibility = if (isMine) View.VISIBLE else View.GONE
                            setVisibility(visibility)
                        }
                        binding.moveCategory.run {
                            // Move shows only on another member's post, when the viewer is a
                            // Manager, or is a SubManager and the writer's grade compares below
                            // SubManager.
                            val isMove = !isMine && (
                                sortType == CommunityRole.Manager || (
                                    sortType == CommunityRole.SubManager &&
                                        writerGrade < sortType
                                    )
                                )
                            visibility =
                                if (isMove) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            setVisibility(visibility)
                        }
                        binding.ivDelete.run {
                            // Delete shows when the post is the viewer's own, or in exactly the
                            // cases where move shows. For example, a Manager sees it on any post.
                            val canDelete = !isMine && !(
                                sortType == CommunityRole.Manager ||
                                    (
                                        sortType == CommunityRole.SubManager &&
                                            writerGrade < sortType
                                        )
                                )
                            visibility =
                                if (canDelete) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            setVisibility(visibility)
                        }
                        binding.ivReport.run {
                            // Report shows only on another member's post, and only when the viewer
                            // is neither a Manager nor a SubManager.
                            val canReport = !isMine && !(
                                sortType == CommunityRole.Manager ||
                                    sortType == CommunityRole.SubManager
                                )
                            visibility =
                                if (canReport) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            setVisibility(visibility)
                        }

                        // The like count's selected state mirrors whether the viewer has liked the
                        // post.
                        tvLiked.isSelected = it.myLike
                    }
                }
            }
            else -> {
                listener as List<*>
                owner.run {
                    val list = listener
                    binding.binding.clPhoto.run {
                        // An empty list hides the whole photo area, and a list with one or more
                        // items shows it.
                        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
                    pagerAdapter.submitList(list as List<kr.landebex.solroro.model.ImageNVideo>)
                    // The count shows the full list size, e.g. "3" for three items.
                    binding.binding.tvPhotoCount.run { text = list.size.toString() }
                }
            }
        }
    }
}
