/*
 * Binds Galnenor items into RecyclerView rows. onCreateViewHolder inflates am_galnenor, looks up
 * every required child view, and wraps them in a ListItemBinding. It puts that binding in a
 * RootViewHolder together with the lifecycle scope of whatever owner ViewFinder finds for the
 * parent. Each bind inflates a new state view for WAIT or ING and a new header, which is either a
 * two-entry comparison or a nested ranking list. It swaps these into the row's containers, then
 * fills text, Glide images and click listeners. Detaching a row cancels the children of the
 * holder's collectJob, and recycling it cancels the job itself.
 */
package app.quaroro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.viewbinding.ItemHeaderBinding
import app.binding.ListItemBinding
import app.binding.VsComparisonBinding
import kotlinx.datetime.TimeZone
import app.model.Galnenor
import app.model.GalnenorState
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.ui.theme.ColorTokens
import app.ui5.formatDateTime as formatDate
import app.ui5.formatTermsTime
import app.util.getDrawableCompat
import app.view.ViewFinder
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

import com.bumptech.glide.RequestManager
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The image loader and time zone used while binding are read through the holder's parentListener,
 * not from these properties directly.
 */
class GalnenorAdapter(
    val requestManager: RequestManager,
    val onGalnenorItemClickListener: ClickCallback,
    val timeZone: TimeZone
) : ListAdapter<Galnenor, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (ContentDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<Galnenor>)) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only RootViewHolder, so this cast holds for holders this
        // adapter created; any other holder type throws ClassCastException.
        val viewHolder = holder as RootViewHolder
        val item = getItem(position)

        val isIng = item.state == GalnenorState.ING
        val isEnd = item.state == GalnenorState.END
        val isWait = item.state == GalnenorState.WAIT
        val state = item.state

        val rootLayout = viewHolder.root
        val context = viewHolder.context
        val itemListener = viewHolder.parentListener
        // Each state view is inflated with attachToRoot false and is added further down. WAIT gets
        // am_wait_stat with its days text from startDateTime in the listener's time zone. ING gets
        // am_ranking_state once aggregationComplete is true, otherwise am_ranking_graph. END gets
        // null and adds nothing.
        val stateView: ConstraintLayout? = when (state) {
            GalnenorState.WAIT -> {
                val root = LayoutInflater.from(context).inflate(R.layout.am_wait_stat, rootLayout, false)
                val wait = ViewFinder.findChildViewById(R.id.tv_wait_days, root) as TextView?
                    ?: missingView(root, R.id.tv_wait_days)
                val layout = root as ConstraintLayout
                wait.text = formatTermsTime(context, item.startDateTime, itemListener.timeZone)
                layout
            }
            GalnenorState.ING -> {
                if (item.aggregationComplete) {
                    LayoutInflater.from(context).inflate(R.layout.am_ranking_state, rootLayout, false)
                            as ConstraintLayout
                } else {
                    LayoutInflater.from(context).inflate(R.layout.am_ranking_graph, rootLayout, false)
                            as ConstraintLayout
                }
            }
            GalnenorState.END -> {
                null
            }
        }

        val galnenorRankingList = item.galnenorRankingList
        // All five tests must pass. The size check guards get(1), and the amounts are read by list
        // position, not by order. Example: ING with entries (order 0, 120) and (order 1, 80) shows
        // the comparison. With (order 0, 5) and (order 1, 0) the second amount fails the test, so
        // the ranking list header is shown instead.
        val showVs = !isEnd && galnenorRankingList.size > 1 && galnenorRankingList.firstOrNull { it.order == 1 } != null && galnenorRankingList.get(0).votedAmount >= 1 && galnenorRankingList.get(1).votedAmount >= 1

        // Every when on currency below chooses between a ProportionSettings and a ProportionConfig
        // variant of a string, a color or an icon.
        val currency = item.ralveNo

        val itemHeaderBinding: ViewBinding = if (showVs) {
            val view = LayoutInflater.from(context).inflate(R.layout.am_vs_comparison, rootLayout, false)
            val guideline = ViewFinder.findChildViewById(R.id.vsGuideline, view) as Guideline?
                ?: missingView(view, R.id.vsGuideline)
            val firstThumbnail = ViewFinder.findChildViewById(R.id.vsFirstThumbnail, view) as RoundedImageView?
                ?: missingView(view, R.id.vsFirstThumbnail)
            val secondThumbnail = ViewFinder.findChildViewById(R.id.vsSecondThumbnail, view) as RoundedImageView?
                ?: missingView(view, R.id.vsSecondThumbnail)
            val firstLabel = ViewFinder.findChildViewById(R.id.vsFirstName, view) as TextView?
                ?: missingView(view, R.id.vsFirstName)
            val secondLabel = ViewFinder.findChildViewById(R.id.vsSecondName, view) as TextView?
                ?: missingView(view, R.id.vsSecondName)
            val vsCodeAndVotedAmount = ViewFinder.findChildViewById(R.id.vsGapText, view) as TextView?
                ?: missingView(view, R.id.vsGapText)
            val vsBinding = VsComparisonBinding(
                view as ConstraintLayout,
                guideline,
                firstThumbnail,
                secondThumbnail,
                firstLabel,
                secondLabel,
                vsCodeAndVotedAmount,
                2
            )

            // The gap is position 0 minus position 1, with no sorting here. With 120 and 80 the
            // text gets formatCount of 40; with 80 and 120 it would get -40.
            val rankingDiff = galnenorRankingList.get(0).votedAmount - galnenorRankingList.get(1).votedAmount

            vsCodeAndVotedAmount.text =
                context.getString(
                    when (currency) {
                        is ProportionSettings -> R.string.vs_vote_cast
                        is ProportionConfig -> R.string.vs_comments_posted
                    },
                    rankingDiff.formatCount()
                )
            vsCodeAndVotedAmount.setTextColor(
                when (currency) {
                    is ProportionSettings -> ColorTokens.voteAccent.toArgb()
                    is ProportionConfig -> ColorTokens.commentAccent.toArgb()
                }
            )

            // The names and thumbnails come from the last entry with order 0 and the last with
            // order 1. These can be other entries than positions 0 and 1 used for the gap. If
            // either is missing, the comparison keeps its inflated labels and images.
            val player1 = galnenorRankingList.lastOrNull { it.order == 0 }
            val player2 = galnenorRankingList.lastOrNull { it.order == 1 }

            if (player1 != null && player2 != null) {
                // An empty groupName shows the name alone; otherwise the label reads the name, a
                // line break, then the group in parentheses.
                val team1 = if (player1.groupName == "") "" else "\n(${player1.groupName})"
                (vsBinding.tvFirstName as TextView).text = player1.name + team1

                itemListener.requestManager
                    .load(player1.thumbnailUrl)
                    .centerCrop()
                    .into(vsBinding.ivFirstThumbnail as RoundedImageView)

                val team2 = if (player2.groupName == "") "" else "\n(${player2.groupName})"
                (vsBinding.tvSecondName as TextView).text = player2.name + team2

                itemListener.requestManager
                    .load(player2.thumbnailUrl)
                    .centerCrop()
                    .into(vsBinding.ivSecondThumbnail as RoundedImageView)
            }
            vsBinding
        } else {
            // The else branch builds a header holding a nested RecyclerView of all rankings, fed
            // by the holder's own adapter.
            val view = LayoutInflater.from(context).inflate(R.layout.am_ranking_header, rootLayout, false)
            val rankingRecyclerView = ViewFinder.findChildViewById(R.id.galnenorRankingList, view) as RecyclerView?
                ?: missingView(view, R.id.galnenorRankingList)
            val rankingViewBinding = ItemHeaderBinding(view as ConstraintLayout, rankingRecyclerView, 3)

            // With no item animator, ranking list updates are applied without change animations.
            rankingRecyclerView.itemAnimator = null

            val rankingAdapter = viewHolder.adapter
            rankingRecyclerView.adapter = rankingAdapter
            // The commit callback runs after the new list is applied, so the scroll position is
            // read against the updated contents.
            rankingAdapter.submitList(galnenorRankingList) {
                postLastVisiblePosition(rankingRecyclerView)
            }
            rankingViewBinding
        }

        val binding = viewHolder.binding
        (binding.label as TextView).visibility = if (item.commentEnable) View.VISIBLE else View.GONE
        val stateViewGroup = binding.frame
        // Both containers are cleared on every bind so that a reused row never keeps the previous
        // item's state view.
        stateViewGroup.removeAllViews()
        val stateViewGroup2 = binding.panel as FrameLayout
        stateViewGroup2.removeAllViews()
        when (state) {
            // END adds nothing, so both containers stay empty.
            GalnenorState.END -> {
                stateViewGroup.removeAllViews()
            }
            GalnenorState.ING -> {
                // ING views go into panel and WAIT views go into frame, which keeps the two states
                // in separate containers.
                stateViewGroup2.addView(stateView)
            }
            GalnenorState.WAIT -> {
                stateViewGroup.addView(stateView)
            }
        }

        itemListener.requestManager
            .load(item.thumbnailUrl)
            .centerCrop()
            .into(binding.accent)

        (binding.action as TextView).text = item.title
        val likeView = binding.icon as TextView

        likeView.text = item.likeCount.formatCount()
        val commentCountText = item.commentCount.formatCount()
        (binding.label as TextView).text = commentCountText

        val amountView = binding.caption as TextView

        amountView.text = item.totalGalnenorAmount.formatCount()
        // The icon is set as the left drawable, with nothing on the other three sides, and depends
        // on the currency variant.
        amountView.setCompoundDrawablesWithIntrinsicBounds(
            getDrawableCompat(
                context,
                when (currency) {
                    is ProportionSettings -> R.drawable.icon_money
                    is ProportionConfig -> R.drawable.icon_comment_48
                }
            ),
            null,
            null,
            null
        )
        val stateLabel = binding.separator as TextView
        // Visible for ING and END, hidden for WAIT.
        stateLabel.visibility = if (!isWait) View.VISIBLE else View.GONE

        // ING shows the end time formatted with the R.string.format pattern in the listener's time
        // zone, on the ongoing background. END and the hidden WAIT label both get the wait text on
        // the closed background.
        if (isIng) {
            val format = stateLabel.context.getString(R.string.format)
            val time = formatDate(
                item.endDateTime,
                format,
                itemListener.timeZone
            )
            stateLabel.text = stateLabel.context.getString(R.string.vote_finish_dt, time)
            stateLabel.setBackgroundColor(ColorTokens.ongoingLabelBackground.toArgb())
        } else {
            stateLabel.text = stateLabel.context.getString(R.string.wait)
            stateLabel.setBackgroundColor(ColorTokens.closedLabelBackground.toArgb())
        }

        // isSelected follows liked, so the like view's selected state matches the item on every
        // bind.
        likeView.isSelected = item.liked
        (binding.detail as Group).visibility = if (!isEnd) View.VISIBLE else View.GONE

        // The header is inflated again on each bind, so the previous one is removed before the new
        // root is attached.
        val headerContainer = binding.header as FrameLayout
        headerContainer.removeAllViews()
        headerContainer.addView(itemHeaderBinding.root)

        // extra and the whole row get separate listeners for the same item, with actions 0 and 1.
        binding.extra.setOnClickListener(ItemClickListener(itemListener, item, 0))
        viewHolder.itemView
            .setOnClickListener(ItemClickListener(itemListener, item, 1))
    }

    /**
     * Builds a ListItemBinding from am_galnenor. Any missing child view throws through missingView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stays null when ViewFinder finds no lifecycle owner for the parent, and RootViewHolder
        // receives that null unchanged.
        val viewHolderScope: LifecycleCoroutineScope?
        val lifecycleOwner = ViewFinder.findLifecycleOwner(parent)
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.am_galnenor, parent, false)

        val frameLayout1 = ViewFinder.findChildViewById(R.id.galnenorHeader, view) as FrameLayout?
            ?: missingView(view, R.id.galnenorHeader)
        val frameLayout2 = ViewFinder.findChildViewById(R.id.galnenorRankingState, view) as FrameLayout?
            ?: missingView(view, R.id.galnenorRankingState)
        val frameLayout3 = ViewFinder.findChildViewById(R.id.galnenorStateContainer, view) as FrameLayout?
            ?: missingView(view, R.id.galnenorStateContainer)
        val imageView = ViewFinder.findChildViewById(R.id.galnenorThumbnail, view) as ImageView?
            ?: missingView(view, R.id.galnenorThumbnail)
        val linearLayout1 = ViewFinder.findChildViewById(R.id.galnenorCountRow, view) as LinearLayout?
            ?: missingView(view, R.id.galnenorCountRow)
        val linearLayout2 = ViewFinder.findChildViewById(R.id.galnenorAmountRow, view) as LinearLayout?
            ?: missingView(view, R.id.galnenorAmountRow)
        val group = ViewFinder.findChildViewById(R.id.galnenorStateGroup, view) as Group?
            ?: missingView(view, R.id.galnenorStateGroup)
        val textView1 = ViewFinder.findChildViewById(R.id.galnenorAmount, view) as TextView?
            ?: missingView(view, R.id.galnenorAmount)
        val textView2 = ViewFinder.findChildViewById(R.id.galnenorCommentCount, view) as TextView?
            ?: missingView(view, R.id.galnenorCommentCount)
        val textView3 = ViewFinder.findChildViewById(R.id.postLiked, view) as TextView?
            ?: missingView(view, R.id.postLiked)
        val textView4 = ViewFinder.findChildViewById(R.id.secondaryText, view) as TextView?
            ?: missingView(view, R.id.secondaryText)
        val textView5 = ViewFinder.findChildViewById(R.id.galnenorTitle, view) as TextView?
            ?: missingView(view, R.id.galnenorTitle)
        val touchView = ViewFinder.findChildViewById(R.id.galnenorClickArea, view)
            ?: missingView(view, R.id.galnenorClickArea)
        val binding = ListItemBinding(
            view as ConstraintLayout,
            frameLayout1,
            frameLayout2,
            frameLayout3,
            imageView,
            linearLayout1,
            linearLayout2,
            group,
            textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            touchView
        )

        viewHolderScope = lifecycleOwner?.lifecycleScope
        return RootViewHolder(this, binding, viewHolderScope)
    }

    // Same failure as a generated view binding when a required child view is absent.
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Posting waits for the next layout pass before scrolling to the last completely visible item.
     * runCatching drops failures here, such as a layout manager that is not a LinearLayoutManager,
     * and in the posted scroll, such as no completely visible item yet (position -1).
     */
    private fun postLastVisiblePosition(view: RecyclerView) {
        runCatching {
            // The position is read right away when the commit callback fires; only the scroll
            // itself waits for the post.
            val findLastCompletelyVisibleItemPosition = (view.layoutManager as LinearLayoutManager)
                .findLastCompletelyVisibleItemPosition()
            view.post { runCatching { view.smoothScrollToPosition(findLastCompletelyVisibleItemPosition) } }
        }
    }

    /**
     * Only the children of collectJob are cancelled here, and the job itself stays active; a null
     * collectJob cancels nothing.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as RootViewHolder).collectJob?.children
            ?.forEach { job -> job.cancel(null) }
    }

    /**
     * Recycling cancels the whole collectJob, which also cancels all of its children.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as RootViewHolder).collectJob?.cancel(null)
    }
}
