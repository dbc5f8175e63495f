/*
 * Shows one offer from an AdListVo as a full-screen dialog, filled from the offer and from its
 * first unpaid campaign item, which drives the media, description, button label and bullet list.
 * onViewCreated hands off to populateDetail, which fills the header, may attach either a YouTube
 * player or a VideoAdView, builds the step list and the collapsible description, then wires the
 * close, my-menu and confirm buttons. setViewItem is shared by the header and the confirm button,
 * so both places follow the same point, unit and receipt rules from TnkAdConfig. Pressing confirm
 * passes the offer, whether a video was attached, and adEventListener to the AdEventHandler. Its
 * results come back through that listener, which may close the dialog or show an error.
 */
package com.tnkfactory.ad.basic

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdActionInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.getCampaignName
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isWebContents
import com.tnkfactory.ad.rwd.DeviceManager
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkImageLoader
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.VideoActionListener
import com.tnkfactory.ad.rwd.VideoAdView
import com.tnkfactory.ad.rwd.VideoProgressListener
import com.tnkfactory.ad.rwd.YouTubeVideoView
import com.tnkfactory.ad.rwd.YoutubeProgressListener
import com.tnkfactory.ad.style.DpUtil

/**
 * Full-screen dialog showing one offer's detail. showDetail must run before the view is created,
 * because detailAdItem and eventHandler are lateinit and are read from onViewCreated onward; one
 * re-created by the system without it closes at once.
 */
class AdListDetailViewDialogFragment : DialogFragment() {

    /**
     * Set by attachVideoLayout once any player is placed in the content layout, and passed to
     * onClickConfirm so the handler knows a video was shown.
     */
    private var videoAttached = false
    /**
     * Set to true by either player's completion callback and stays true for the life of this
     * fragment.
     */
    private var videoComplete = false
    /**
     * Last progress value reported by the active player's progress listener. The YouTube player
     * rebuilt after completion gets no progress listener, so the value then stays at its last
     * reading.
     */
    private var currentSeekTime = 0
    lateinit var detailAdItem: AdListVo
    lateinit var eventHandler: AdEventHandler
    lateinit var rootView: ViewGroup
    /**
     * Outside joinDetail's measuring loop, this means "description currently collapsed": true
     * gives maxLines 3 and false gives 99, and each tap on the fold row flips it.
     */
    var descTruncated = false

    /**
     * Created on first use. requireActivity throws if the fragment is not attached at that moment,
     * so the first read must happen while attached.
     */
    val navi: TnkOffNavi by lazy {
        TnkOffNavi(requireActivity())
    }

    /**
     * Stores the offer and the handler before show(), so both are set by the time onViewCreated
     * reads them. The fragment tag is the offer's appId as text, e.g. "1234".
     */
    fun showDetail(fragmentManager: FragmentManager, adItem: AdListVo, onDismiss: () -> Unit, eventHandler: AdEventHandler) {
        this.detailAdItem = adItem
        this.eventHandler = eventHandler
        show(fragmentManager, "" + adItem.appId)
    }

    /**
     * The transparent window background lets the inflated layout draw its own edges instead of the
     * default dialog frame.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Dialog windows wrap their content by default. The window exists by onStart, so stretching it
     * here makes the layout fill the display.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * rootView must be assigned before populateDetail and before any comTnkOff* getter runs, since
     * they all search inside it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view as ViewGroup
        populateDetail()
    }

    /**
     * Fits the content box to the video's aspect ratio using the root's measured size. If the
     * parent's ratio is wider than the video's, the box scales to 80% of the parent height;
     * otherwise the video fills the width minus a 40dp margin. Example: parent 1080x1920 (ratio
     * 0.5625) and video 1920x1080 (ratio 1.78) take the else branch. If dpToPx(40f) gives 120, the
     * scale is (1080 - 120) / 1920 = 0.5, so the box becomes 960x540.
     */
    private fun setVideoViewSize(group: ViewGroup, videoWidth: Int, videoHeight: Int) {
        val parentWidth = rootView.measuredWidth.toFloat()
        val parentHeight = rootView.measuredHeight.toFloat()

        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val parentRatio = parentWidth / parentHeight

        val scale = if (parentRatio > videoRatio) {
            (parentHeight / videoHeight) * 0.8f
        } else {
            val margin = DpUtil.dpToPx(40f)
            (parentWidth - margin) / videoWidth
        }

        val finalWidth = (videoWidth * scale).toInt()
        val finalHeight = (videoHeight * scale).toInt()

        group.layoutParams.width = finalWidth
        group.layoutParams.height = finalHeight

        // The layout params are changed in place, so requestLayout is what makes the new size take
        // effect.
        group.requestLayout()
    }


    /**
     * Formats pointAmount with the shared Resources currency formatter. getOrgMntPoint does the
     * same for org_pnt_amt, the struck-through original amount.
     */
    fun getRewardPoint(): String? {
        val res = Resources.getResources()
        return res.formatCurrency(detailAdItem.pointAmount)
    }

    fun getOrgMntPoint(): String? {
        val res = Resources.getResources()
        return res.formatCurrency(detailAdItem.org_pnt_amt)
    }

    /**
     * Returns the first campaign item not yet paid. first throws NoSuchElementException when every
     * item is paid, so callers rely on populateDetail having returned early in that case.
     */
    fun getActionInfo(): AdActionInfoVo {
        return detailAdItem.campaignItems.first { vo -> !vo.payYn }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the config's adDetailLayout is used only when
     * the fragment has no arguments at all. newInstance always sets the key.
     */
    fun getLayoutId() = arguments?.getInt("layoutId")
        ?: TnkAdConfig.layoutConfig.adDetailLayout

    /**
     * This callback is handed to onClickConfirm. A completion with reload closes the dialog, and
     * one without reload leaves it open. An error shows its message through navi, but only while
     * the fragment still has a context.
     */
    val adEventListener: AdEventListener = object : AdEventListener {
        override fun onComplete(adItem: AdListVo, reload: Boolean) {
            if (reload) {
                customClose()
            }
        }

        override fun onError(result: TnkError) {
            this@AdListDetailViewDialogFragment.apply {
                context?.let { ctx ->
                    navi.showDialog(ctx, result.message) {
                    }
                }
            }
        }
    }

    /**
     * Fills every view from the offer. Each view is looked up by id and skipped when it is absent
     * or of another type, so a layout may omit any of them. The order is: media, header texts,
     * step list, description, join bullets, close and my-menu buttons, then the point row and the
     * confirm button.
     */
    private fun populateDetail() {
        val ctx = context ?: return
        // Re-created by the system (rotation, process restore) without showDetail: there is no
        // offer to show, so the dialog closes.
        if (!::detailAdItem.isInitialized) {
            dismiss()
            return
        }
        // With no unpaid campaign item there is nothing to act on, and every view keeps its layout
        // default. This check also guards every later getActionInfo call.
        val actionInfo = detailAdItem.campaignItems.firstOrNull { !it.payYn } ?: return

        // Hidden up front; only attachVideoLayout makes it visible again, so it stays hidden when
        // no video is attached.
        val detailContentLayout = rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as? ViewGroup
        detailContentLayout?.visibility = View.GONE

        // The featured image is loaded with Glide only if the id belongs to an ImageView, and its
        // background container is shown only in that case.
        if (!TextUtils.isEmpty(actionInfo.detailFeaturedImageUrl)) {
            rootView.findViewById<View>(R.id.com_tnk_off_detail_image)?.let {
                if (it is ImageView) {
                    Glide.with(ctx).load(actionInfo.detailFeaturedImageUrl).into(rootView.findViewById<ImageView>(R.id.com_tnk_off_detail_image))
                    (rootView.findViewById<View>(R.id.com_tnk_off_detail_image_background) as? ViewGroup)?.visibility = View.VISIBLE
                }
            }
        }

        // Items with actionId 3 skip the video block entirely. For the rest, a youtubeId takes
        // precedence over a videoUrl.
        if (actionInfo.actionId != 3) {


            // 유튜브 영상
            if (rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as? ViewGroup != null) {
                if (!Utils.isNull(actionInfo.youtubeId)) {
                    val contentView = rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as ViewGroup

                    initYoutubeVideoView(contentView, false)
                } else if (!Utils.isNull(actionInfo.videoUrl)) {
                    val contentView = rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as ViewGroup
                    context?.let { videoContext ->
                        val videoAdView = VideoAdView(videoContext, 1, false, 0, true)
                        if (actionInfo.videoMute == 1) {
                            videoAdView.setMuteOnStart(true)
                        }
                        // videoStart 0 auto-starts only on Wi-Fi and 1 always auto-starts. Any
                        // other value leaves the player's own default.
                        if (actionInfo.videoStart == 0) {
                            if (DeviceManager.isWifiConnected()) { // wifi 연결인 경우에만 자동 시작
                                videoAdView.setAutoStart(true)
                            }
                        } else if (actionInfo.videoStart == 1) {
                            videoAdView.setAutoStart(true)
                        }

                        videoAdView.setVideoProgressListener(object : VideoProgressListener {
                            override fun onProgress(progress: Int) {
                                currentSeekTime = progress
                            }
                        })
                        videoAdView.setVideoActionListener(object : VideoActionListener {
                            override fun onSize(width: Int, height: Int) {
                                // When this fires after attachVideoLayout, setVideoViewSize
                                // replaces the fixed 200dp height with a box sized to the reported
                                // video.
                                setVideoViewSize(contentView, width, height)
                            }

                            override fun onCompletion(v: View) {
                                videoComplete = true
                            }
                        })

                        videoAdView.setMediaPath(actionInfo.videoUrl)
                        attachVideoLayout(contentView, videoAdView)
                    }
                }
            }
        }


        if (rootView.findViewById<View>(R.id.com_tnk_off_detail_icon) as? ImageView != null) {
            TnkImageLoader.loadImage(rootView.findViewById<ImageView>(R.id.com_tnk_off_detail_icon), detailAdItem.iconUrl)
        }
        if (rootView.findViewById<View>(R.id.com_tnk_off_detail_title) as? TextView != null) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_title) as TextView).text = detailAdItem.title
        }

        // Prefers the action item's corp_desc, then the offer's corp_desc (blank after trim counts
        // as empty), and otherwise hides the subtitle. Regular spaces become non-breaking spaces,
        // so the TextView does not wrap at word gaps.
        if (!TextUtils.isEmpty(actionInfo.corp_desc)) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView)?.text = actionInfo.corp_desc.replace(" ", "\u00A0")

        } else if (!TextUtils.isEmpty(detailAdItem.corp_desc.trim().toString())) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView)?.text = detailAdItem.corp_desc.replace(" ", "\u00A0")

        } else {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView)?.visibility = View.GONE
        }
        val rewardPoint = getRewardPoint()
        (rootView.findViewById<View>(R.id.com_tnk_off_detail_point) as? TextView)?.text = rewardPoint
        if (rootView.findViewById<View>(R.id.com_tnk_off_detail_unit) as? TextView != null) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_unit) as TextView).text = detailAdItem.pointUnit
        }
        (rootView.findViewById<View>(R.id.com_tnk_off_detail_campaign) as? TextView)?.let { campaignTv ->
            detailAdItem.campaignType
            campaignTv.text = detailAdItem.getCampaignName()
            campaignTv.visibility = View.VISIBLE
        }

        // Starts unfolded, so every step is listed until the user taps the arrow.
        drawActionItem(false)


        joinDetail()

        // With no joinDesc, a default text is chosen by whether the offer is web content.
        // Otherwise each line becomes a list item, e.g. "A\nB" becomes
        // "<ul><li>A</li><li>B</li></ul>", which makeBulletSpannableV2 renders as bullets.
        if (rootView.findViewById<View>(R.id.com_tnk_off_detail_join_desc) as? TextView != null) {
            val joinDesc: String
            val onlyDesc = actionInfo.joinDesc
            if (Utils.isNull(onlyDesc)) {
                joinDesc =
                    if (detailAdItem.isWebContents())
                        Resources.getResources().extra_text_web
                    else
                        Resources.getResources().extra_text_app
            } else {
                val sb = StringBuilder("<ul>")
                onlyDesc.split("\n").forEach { element ->
                    sb.append("<li>")
                    sb.append(element)
                    sb.append("</li>")
                }
                sb.append("</ul>")
                joinDesc = sb.toString()
            }
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_join_desc) as? TextView)?.text = Utils.makeBulletSpannableV2(joinDesc)
        }


        (rootView.findViewById<View>(R.id.com_tnk_off_detail_close) as? TextView)?.setOnClickListener {
            customClose()
        }
        rootView.findViewById<View>(R.id.com_tnk_off_detail_my)?.setOnClickListener {
            navi.moveToMyMenu(3)
        }

        // Header point row: uses the dark icon and passes a receipt view, so the install-complete
        // receipt label can replace the points here.
        setViewItem(
            useWhiteIcon = false,
            comTnkOffDetailPoint,
            comTnkOffDetailOrgPntAmt,
            comTnkOffDetailUnit,
            comTnkOffDetailUnitIcon,
            comTnkOffDetailMultiRewardText,
            comTnkOffDetailCampaign,
            comTnkOffDetailReceipt
        )
        val confirmButton = rootView.findViewById<View?>(R.id.com_tnk_off_detail_confirm)
        setupConfirmButton(confirmButton)
    }

    /**
     * These getters search rootView on every read. They return null when the layout lacks the id
     * and throw if read before onViewCreated has set rootView.
     */
    val comTnkOffDetailPoint: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_point)

    val comTnkOffDetailOrgPntAmt: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_org_pnt_amt)

    val comTnkOffDetailUnit: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_unit)

    val comTnkOffDetailUnitIcon: View?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_unit_icon)

    val comTnkOffDetailMultiRewardText: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_multi_reward_text)

    val comTnkOffDetailCampaign: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_campaign)

    val comTnkOffDetailReceipt: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_receipt)

    val comTnkOffDetailTvConfirmPoint: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_point)

    val comTnkOffDetailTvConfirmUnit: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_unit)

    val comTnkOffDetailTvConfirmIcon: View?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_icon)

    val comTnkOffDetailTvConfirmMulti: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_multi)

    val comTnkOffDetailTvConfirmCampaign: TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_campaign)

    /**
     * Decides what a point row shows. The unit is text when usePointUnit is set, otherwise the
     * point icon (white or normal, per useWhiteIcon). After that, pointEffectType 1 forces both
     * unit views visible, 2 hides both, and any other value keeps the earlier choice. A null view
     * is skipped, and without a receipt view the receipt branch can never run.
     */
    fun setViewItem(
        useWhiteIcon: Boolean,
        pointView: TextView?,
        orgMntPointView: TextView?,
        unitTextView: TextView?,
        unitIconView: View?,
        multiRewardView: TextView?,
        campaignView: TextView?,
        receipt: TextView?
    ) {
        val config = TnkAdConfig

        if (config.usePointUnit) {
            unitIconView?.visibility = View.GONE
        } else {
            unitIconView?.visibility = View.VISIBLE

            if (useWhiteIcon) {
                config.pointIconDrawableWhite?.let { drawable ->
                    (unitIconView as? ImageView)?.setImageDrawable(drawable)
                }
            } else {
                config.pointIconDrawable?.let { drawable ->
                    (unitIconView as? ImageView)?.setImageDrawable(drawable)
                }
            }
        }

        when (config.pointEffectType) {
            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }
        }

        // When detached, only the unit visibility above has been applied, and the rest of the row
        // is left as it was.
        val ctx = context ?: return

        // Receipt mode applies when the offer reports install complete and its last campaign item
        // is unpaid. The fixed label then replaces the point, original amount, unit, multi-reward
        // and campaign name.
        if (receipt != null && detailAdItem.isInstallComplete(ctx) && detailAdItem.campaignItems.last().payYn.not()) {
            receipt.text = "확인하고 리워드 받기"
            receipt.visibility = View.VISIBLE
            pointView?.visibility = View.GONE
            orgMntPointView?.visibility = View.GONE
            unitTextView?.visibility = View.GONE
            multiRewardView?.visibility = View.GONE
            campaignView?.visibility = View.GONE
        } else {
            pointView?.visibility = View.VISIBLE
            receipt?.visibility = View.GONE
            orgMntPointView?.visibility = View.VISIBLE
            unitTextView?.visibility = View.VISIBLE
            multiRewardView?.visibility = View.VISIBLE

            // A non-zero original amount is shown struck through in place of the campaign name,
            // e.g. org_pnt_amt 500 shows a crossed-out formatted 500 beside the current points.
            // Zero hides it and shows the campaign name instead.
            if (detailAdItem.org_pnt_amt != 0L) {
                orgMntPointView?.let { orgTv ->
                    orgTv.visibility = View.VISIBLE
                    orgTv.text = getOrgMntPoint()
                    orgTv.paintFlags = orgTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    campaignView?.visibility = View.GONE
                }
            } else {
                orgMntPointView?.visibility = View.GONE
                campaignView?.visibility = View.VISIBLE
                campaignView?.text = detailAdItem.getCampaignName()
            }

            if (detailAdItem.multiYn) {
                multiRewardView?.visibility = View.VISIBLE
            } else {
                multiRewardView?.visibility = View.GONE
            }

            pointView?.text = getRewardPoint()

            // The unit rules are applied again because the branch above made the unit text visible
            // unconditionally.
            if (config.usePointUnit) {
                unitTextView?.text = detailAdItem.pointUnit
                unitTextView?.visibility = View.VISIBLE
                unitIconView?.visibility = View.GONE
            } else {
                unitTextView?.visibility = View.GONE
                unitIconView?.visibility = View.VISIBLE
            }

            when (config.pointEffectType) {
                1 -> {
                    unitIconView?.visibility = View.VISIBLE
                    unitTextView?.visibility = View.VISIBLE
                }
                2 -> {
                    unitIconView?.visibility = View.GONE
                    unitTextView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds the step list from scratch; clearing it first keeps a refold from duplicating rows.
     * The list shows only for offers with more than one campaign item. When folded, the break
     * fires once four rows have been added, so 7 items show 4 rows folded and 7 unfolded.
     */
    fun drawActionItem(fold: Boolean) {
        val ctx = context ?: return

        (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup)
            ?.removeAllViews()

        if (detailAdItem.campaignItems.size > 1) {

            var actionItemListed = 0

            for (actionInfo in detailAdItem.campaignItems) {
                if (fold && actionItemListed > 3) {
                    break
                }

                val actionItem = AdDetailActionItem(ctx, actionInfo)
                actionItem.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup)
                    ?.addView(actionItem)

                actionItemListed++
            }

            // The counter shows paid items against all items, e.g. 2 and 5 when 2 of 5 are paid.
            // It is filled only if the counter container exists.
            if (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_item_count) as? ViewGroup != null) {
                (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_complete) as? TextView)
                    ?.text = detailAdItem.campaignItems.count { item -> item.payYn }.toString()
                (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_size) as? TextView)
                    ?.text = detailAdItem.campaignItems.size.toString()
            }

            (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup)
                ?.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_item_count) as? ViewGroup)
                ?.visibility = View.VISIBLE

            // The fold arrow appears only from 5 items up, pointing down while folded and up while
            // open. Its click listener is set either way and redraws with the opposite of this
            // call's fold value.
            if (detailAdItem.campaignItems.size < 5) {
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                    ?.visibility = View.GONE
            } else {
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                    ?.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                    ?.setBackgroundResource(
                        if (fold) R.drawable.down_arrow_lighter
                        else R.drawable.com_tnk_offerwall_up_arrow_lighter
                    )
            }
            rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                ?.setOnClickListener {
                    drawActionItem(!fold)
                }
        } else {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup)
                ?.visibility = View.GONE
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_action_item_count) as? ViewGroup)
                ?.visibility = View.GONE
        }
    }

    /**
     * Turns each newline-separated line of script into an HTML list item and renders the result as
     * bullets via makeBulletSpannableV2.
     */
    fun joinDesc(script: String): CharSequence? {
        val ss = StringBuilder("<ul>")
        script.split("\n")
            .forEach {
                ss.append("<li>")
                ss.append(it)
                ss.append("</li>")
            }
        ss.append("</ul>")
        return Utils.makeBulletSpannableV2(ss.toString())
    }

    /**
     * Shows the action description, with a fold control when it is long. The loop only measures
     * the text. It marks truncation when there are more than five lines (index 4 reached with more
     * lines after it) or when the text gathered so far, newlines included, passes 150 characters.
     * Six short lines truncate at index 4; five short lines do not. Truncated text starts at 3
     * lines with the fold row shown; otherwise it gets up to 99 lines and no fold row.
     */
    fun joinDetail() {
        if (!TextUtils.isEmpty(getActionInfo().actionDesc)) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_app_info_layout) as? ConstraintLayout)
                ?.visibility = View.VISIBLE
            val appDesc = getActionInfo().actionDesc
            val linedStrings = appDesc.split("\n")
            val linedOrigin = StringBuilder()
            descTruncated = false
            for (i in linedStrings.indices) {
                linedOrigin.append(linedStrings[i])
                if (i >= 4/*라인제한*/ && i != linedStrings.size - 1) {
                    descTruncated = true
                    break
                }
                if (linedOrigin.length > 150) {
                    descTruncated = true
                    break
                }
                linedOrigin.append("\n")
            }

            (rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc) as? TextView)?.text = joinDesc(getActionInfo().actionDesc)
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc) as? TextView)?.maxLines = if (descTruncated) 3 else 99

            (rootView.findViewById<View>(R.id.com_tnk_off_join_desc_fold) as? LinearLayout)?.visibility =
                if (descTruncated) View.VISIBLE else View.GONE
            (rootView.findViewById<View>(R.id.com_tnk_off_join_desc_fold) as? LinearLayout)?.setOnClickListener {
                // Flips the collapsed state and updates the max lines, the label text and the
                // arrow together, so they stay in step.
                descTruncated = descTruncated.not()
                (rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc) as? TextView)?.maxLines = if (descTruncated) 3 else 99
                (rootView.findViewById<View>(R.id.com_tnk_off_join_desc_script) as? TextView)?.text = if (descTruncated) "펼치기" else "접기"
                rootView.findViewById<View>(R.id.com_tnk_off_join_desc_icon)
                    ?.setBackgroundResource(
                        if (descTruncated) R.drawable.down_arrow_lighter
                        else R.drawable.com_tnk_offerwall_up_arrow_lighter
                    )
            }
        } else {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_app_info_layout) as? ConstraintLayout)
                ?.visibility = View.GONE
        }
    }

    /**
     * Builds a YouTube player in the content layout. contentView's own LayoutParams object is
     * given to the player, so the sizes attachVideoLayout later sets on it apply to both. With
     * isAutoClose, the player never auto-starts and no progress listener is set.
     */
    private fun initYoutubeVideoView(contentView: ViewGroup, isAutoClose: Boolean) {
        val ctx = context ?: return
        val layoutParams = contentView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val youtubeVideoView = YouTubeVideoView(ctx, 1, 0)
        youtubeVideoView.layoutParams = layoutParams

        if (getActionInfo().videoMute == 1) {
            youtubeVideoView.setMuteOnStart(true)
        }

        if (isAutoClose) {
            youtubeVideoView.setAutoStart(false)
        } else {
            if (getActionInfo().videoStart == 0) {
                if (DeviceManager.isWifiConnected()) { // wifi 연결인 경우에만 자동 시작
                    youtubeVideoView.setAutoStart(true)
                }
            } else if (getActionInfo().videoStart == 1) {
                youtubeVideoView.setAutoStart(true)
            }
            youtubeVideoView.setVideoProgressListener(object : YoutubeProgressListener {
                override fun onProgress(progress: Int) {
                    currentSeekTime = progress
                }
            })
        }

        youtubeVideoView.setVideoActionListener(object : VideoActionListener {
            override fun onSize(width: Int, height: Int) {
            }

            // Posting to the main looper runs the rebuild after this callback returns rather than
            // inside it. The rebuild passes true, so the new player stays paused, and any later
            // completion rebuilds it the same way.
            override fun onCompletion(v: View) {
                videoComplete = true
                // reload the player without auto start once playback ends
                Handler(Looper.getMainLooper()).post {
                    initYoutubeVideoView(contentView, true)
                }
            }
        })

        youtubeVideoView.setYoutubeId(getActionInfo().youtubeId)

        attachVideoLayout(contentView, youtubeVideoView)
    }

    /**
     * Sizes the content box to full width and 200dp tall, then replaces any earlier player; the
     * YouTube rebuild relies on this removeAllViews. It then shows the box and its background and
     * records videoAttached.
     */
    private fun attachVideoLayout(contentView: ViewGroup, videoAdView: RelativeLayout) {


        val parentWidth = Utils.dip(200)
        val calculatedHeight = parentWidth
        val params = contentView.layoutParams

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = calculatedHeight

        contentView.layoutParams = params
        contentView.removeAllViews()
        contentView.addView(videoAdView)
        contentView.visibility = View.VISIBLE

        (rootView.findViewById<View>(R.id.com_tnk_off_detail_content_background) as? ViewGroup)
            ?.visibility = View.VISIBLE
        videoAttached = true
    }

    /**
     * Single close path, used by the close button and by a completion with reload.
     */
    fun customClose() {
        dismiss()
    }

    /**
     * A layout without the confirm view gets no confirm handling at all. If btn_lbl is non-empty
     * and a label view exists, that HTML label is shown with each {unit} replaced by pointUnit,
     * e.g. "Get 100 {unit}" with unit "P" becomes "Get 100 P", and the button's point widgets are
     * hidden. Otherwise setViewItem draws the button's point row with the white icon and no
     * receipt or original amount.
     */
    private fun setupConfirmButton(confirmButton: View?) {
        if (confirmButton == null) return

        if (!Utils.isNull(getActionInfo().btn_lbl) &&
            rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView != null
        ) {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView)
                ?.visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView)
                ?.text = Utils.fromHtml(getActionInfo().btn_lbl.replace("{unit}", detailAdItem.pointUnit))
            comTnkOffDetailTvConfirmPoint?.visibility = View.GONE
            comTnkOffDetailTvConfirmUnit?.visibility = View.GONE
            comTnkOffDetailTvConfirmIcon?.visibility = View.GONE
            comTnkOffDetailTvConfirmMulti?.visibility = View.GONE
            comTnkOffDetailTvConfirmCampaign?.visibility = View.GONE
        } else {
            (rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView)
                ?.visibility = View.GONE
            setViewItem(
                useWhiteIcon = true,
                comTnkOffDetailTvConfirmPoint,
                null,
                comTnkOffDetailTvConfirmUnit,
                comTnkOffDetailTvConfirmIcon,
                comTnkOffDetailTvConfirmMulti,
                comTnkOffDetailTvConfirmCampaign,
                null
            )
        }

        confirmButton.setOnClickListener {
            // eventHandler is read at click time; it is lateinit and set only by showDetail.
            eventHandler.onClickConfirm(detailAdItem, videoAttached, adEventListener)
        }
    }

    companion object {

        /**
         * Stores the layout resource id in the arguments, so getLayoutId still finds it after the
         * system recreates the fragment. The offer itself still has to come from showDetail.
         */
        fun newInstance(layoutId: Int): AdListDetailViewDialogFragment {
            val bundle = Bundle()
            bundle.putInt("layoutId", layoutId)
            return AdListDetailViewDialogFragment().also {
                it.arguments = bundle
            }
        }
    }
}
