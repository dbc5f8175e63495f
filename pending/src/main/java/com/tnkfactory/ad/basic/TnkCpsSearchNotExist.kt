/*
 * Header row shown when a search matches nothing: the keyword in a darker grey followed by a fixed
 * no-results message in a lighter grey.
 */
package com.tnkfactory.ad.basic

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class TnkCpsSearchNotExist(val title: String) : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView.findViewById<View>(R.id.com_tnk_search_not_exist_tv_title) as? TextView)?.let {
            // The keyword is HTML-escaped so characters such as < or & show as text rather than
            // markup.
            it.text =
                Html.fromHtml("<font color='#505050'>${TextUtils.htmlEncode(title)}</font><font color='#808080'>에 대한 검색결과는 없지만</font>")
        }
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_search_not_exist_header
}
