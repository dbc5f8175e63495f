/*
 * Builds a full-screen dimmed popup for one offerwall ad by inflating a layout into itself and
 * filling it from the AdListVo. Child views are reached through getter properties that call
 * findViewById on contentView every time they are read, so contentView must be assigned before any
 * of them runs. setViewItem sets the reward area from TnkAdConfig flags and the ad's amounts.
 * Tapping the ad image first reports a detail-show event with the matching curation, then passes
 * the ad to the onItemClick callback. The close button detaches the popup.
 */
package com.tnkfactory.ad.basic

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.campaignName
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.TnkImageLoader
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.tnkassert.TnkAssert

class TnkAdListPopupItem(
    val mContext: Context,
    val adItem: AdListVo,
    val onItemClick: (AdListVo) -> Unit
) :
    FrameLayout(mContext) {
    /**
     * With attachToRoot set to true, LayoutInflater.inflate returns the root, so this holds this
     * FrameLayout itself. Every lookup therefore searches the whole popup tree.
     */
    private val contentView: ViewGroup

    init {
        val inflater = LayoutInflater.from(mContext)
        // 팝업 뒤 영역으로 클릭이 전달되지 않도록 소비
        setOnClickListener { }
        setBackgroundColor(mContext.resources.getColor(R.color.tnk_color_background_dim))
        contentView =
            inflater.inflate(R.layout.com_tnk_offerwall_list_popup_item, this, true) as ViewGroup
        // This heading is a fixed literal and does not depend on adItem.
        adTypeView?.text = "첫 방문을 환영해요!"
        titleView?.text = title
        subTitleView?.text = subTitle
        iconImageView?.let {
            TnkImageLoader.loadImage(it, adItem.iconUrl)
        }
        adImageView?.let {
            TnkImageLoader.loadImage(it, adItem.imgUrl)
            it.setOnClickListener { _ ->
                onItemClick()
                onItemClick.invoke(adItem)
            }
        }
        // Runs after the images are bound. Its visibility choices must be settled before the
        // reward background copies pointView's visibility below.
        setViewItem(
            pointView,
            orgPntAmtView,
            unitView,
            unitIconView,
            multiRewardView,
            campnTypeView,
            receiptView
        )
        // This only applies when both views exist. setViewItem always makes pointView VISIBLE, so
        // in practice the reward background is shown.
        rewardBgLayout?.let { rewardBgLayout ->
            pointView?.let { pointView ->
                rewardBgLayout.visibility = pointView.visibility
            }
        }

        // The parent is cast to ViewGroup, so the popup must be attached to a ViewGroup when close
        // is tapped.
        closeView?.setOnClickListener {
            (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * Unit and effect rules are applied twice, before and after the text is filled. The second
     * pass decides the final state. If pointEffectType is 2, both unit views are GONE. If it is 1,
     * both are VISIBLE. For any other value, usePointUnit picks either the unit text or the icon.
     */
    fun setViewItem(
        pointView: TextView?,
        orgMntPointView: TextView?,
        unitTextView: TextView?,
        unitIconView: View?,
        multiRewardView: TextView?,
        campaignView: TextView?,
        receipt: TextView?
    ) {
        //포인트 단위
        if (TnkAdConfig.usePointUnit) {
            //단위 사용
            unitIconView?.visibility = View.GONE
        } else {
            //단위사용안함
            unitIconView?.visibility = View.VISIBLE

            // The configured drawable is applied only when the unit view is really an ImageView.
            // Otherwise the layout's own icon stays.
            TnkAdConfig.pointIconDrawable?.let {
                (unitIconView as? ImageView)?.setImageDrawable(it)
            }
        }
        //포인트 표기 방식
        when (TnkAdConfig.pointEffectType) {
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }

            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
        }

        //포인트 노출 기본정책
        pointView?.visibility = View.VISIBLE                        //포인트 광고금액 기본노출
        receipt?.visibility = View.GONE                             //적립노출

        orgMntPointView?.visibility = View.VISIBLE                  //광고원가 기본 노출
        unitTextView?.visibility = View.VISIBLE                     //포인트 단위
        multiRewardView?.visibility = View.VISIBLE                  //멀티 광고

        //정가
        if (adItem.org_pnt_amt != 0L) {
            orgMntPointView?.let { payorginal ->
                payorginal.visibility = View.VISIBLE
                payorginal.text =orgMntPoint
                // OR-ing the flag keeps the paint flags that are already set and adds the
                // strike-through.
                payorginal.paintFlags = payorginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                campaignView?.visibility = View.GONE
            }
        } else {
            //광고캠패인명
            orgMntPointView?.visibility = View.GONE
            campaignView?.let { campaignView ->
                campaignView.visibility = View.VISIBLE
                campaignView.text = adItem.campaignName
            }
        }

        //멀티 광고
        if (adItem.multiYn) {
            multiRewardView?.visibility = View.VISIBLE
        } else {
            multiRewardView?.visibility = View.GONE
        }
        //광고 금액
        pointView?.text = "+${rewardPoint}"

        //포인트 단위
        if (TnkAdConfig.usePointUnit) {
            unitTextView?.text = adItem.pointUnit
            unitTextView?.visibility = View.VISIBLE
            unitIconView?.visibility = View.GONE
        } else {
            unitTextView?.visibility = View.GONE
            unitIconView?.visibility = View.VISIBLE
        }
        //포인트 표기 방식
        when (TnkAdConfig.pointEffectType) {
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }

            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each getter returns null if the inflated layout lacks that id. Callers use safe calls for
     * this reason.
     */
    val adTypeView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_popup_type)
        }

    val titleView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_title)
        }

    val subTitleView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_sub_title)
        }

    val iconImageView: ImageView?
        get() {
            val imageView: ImageView? = contentView.findViewById(R.id.com_tnk_off_item_icon)

            return imageView
        }

    val adImageView: ImageView?
        get() {
            val imageView: ImageView? = contentView.findViewById(R.id.com_tnk_off_item_image)

            return imageView
        }

    val pointView: TextView?
        get() {

            return contentView.findViewById(R.id.com_tnk_off_item_point)
        }

    val unitView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_unit)
        }

    val unitIconView: View?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_unit_icon)
        }

    val orgPntAmtView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_org_pnt_amt)
        }

    val rewardBgLayout: View?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_reward_layout)
        }

    val multiRewardView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_multi_reward_text)
        }

    val campnTypeView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_campaign)
        }

    val receiptView: TextView?
        get() {
            return contentView.findViewById(R.id.com_tnk_off_item_complete)
        }


    val closeView: View?
        get() {
            return contentView.findViewById(R.id.com_tkn_off_item_close)
        }

    val title: String
        get() {
            // Swapping spaces for non-breaking spaces stops the TextView from wrapping the title
            // between words.
            return adItem.title.replace(" ", "\u00a0")
        }

    val subTitle: String
        get() {
            return adItem.corp_desc.replace(" ", "\u00a0")
        }

    val rewardPoint: String
        get() {
            // Returns the formatted pointAmount. It is read each time, so it reflects adItem's
            // current value.
            return Resources.getResources().formatCurrency(adItem.pointAmount)    //적립금액(단가)
        }

    val orgMntPoint: String
        get() {
            return Resources.getResources().formatCurrency(adItem.org_pnt_amt)    //광고원가
        }

    val campaignText: String
        get() {
            return adItem.campaignName
        }

    val classSimpleName: String
        get() {
            return "TnkAdListPopupItem"
        }

    /**
     * Scans every curation and keeps the last one whose app_id_list contains this appId. A null
     * list counts as no match. When nothing matches, 0 is sent as the curation id, together with
     * the ad's ids, the clicked tab's referer and a fixed 0.
     */
    fun onItemClick() {

        // 해당 광고가 포함된 마지막 큐레이션
        var curation: AdListCuration? = null
        for (item in TnkCore.offRepository.curiation) {
            val find = item.app_id_list?.contains(adItem.appId) ?: false
            if (find) {
                curation = item
            }
        }

        TnkAssert.offerwallDetailShow(
            adItem.appId.toString(),
            TnkAssert.mOfferwallTabClick.refererTab.toString(),
            0,
            curation?.crt_id ?: 0,
            adItem.campaignType,
            adItem.adType
        )
    }
}
