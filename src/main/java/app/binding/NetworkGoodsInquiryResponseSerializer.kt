package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/**
 * Binding of layout/member_profile_card (the member profile dialog's card, under the name its binder MemberProfileBinder
 * gives it): the member's picture, level, nickname, country, artist, votes and join date, the block, report and
 * manager's settings icons, the gift button and the activity counts of the community.
 */
class NetworkGoodsInquiryResponseSerializer(@JvmField val root: View) : ViewBinding {
    @JvmField val ivProfile: ImageView = root.findViewById(R.id.ivProfile)
    @JvmField val ivLevel: ImageView = root.findViewById(R.id.ivLevel)
    @JvmField val tvNickname: TextView = root.findViewById(R.id.tvNickname)
    @JvmField val tvCountry: TextView = root.findViewById(R.id.tvCountry)
    @JvmField val tvCeleb: TextView = root.findViewById(R.id.tvCeleb)
    @JvmField val tvGalnenorCount: TextView = root.findViewById(R.id.tvGalnenorCount)
    @JvmField val tvJoinDate: TextView = root.findViewById(R.id.tvJoinDate)
    @JvmField val ivBlock: View = root.findViewById(R.id.ivBlock)
    @JvmField val ivReport: View = root.findViewById(R.id.ivReport)
    @JvmField val ivProfileSetting: View = root.findViewById(R.id.ivProfileSetting)
    @JvmField val tvGivingSolroro: View = root.findViewById(R.id.tvGivingSolroro)
    @JvmField val btnClose: View = root.findViewById(R.id.btnClose)
    @JvmField val clCommunity: View = root.findViewById(R.id.clCommunity)
    @JvmField val tvPostCount: TextView = root.findViewById(R.id.tvPostCount)
    @JvmField val tvReplyCount: TextView = root.findViewById(R.id.tvReplyCount)
    @JvmField val tvLikeCount: TextView = root.findViewById(R.id.tvLikeCount)

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NetworkGoodsInquiryResponseSerializer(inflater.inflate(R.layout.member_profile_card, parent, false).also { if (attach) parent?.addView(it) })
    }
}
