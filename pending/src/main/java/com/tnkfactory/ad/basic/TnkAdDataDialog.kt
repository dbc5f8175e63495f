/*
 * Defines a dialog with a full-screen style that resizes its window for the soft keyboard and
 * holds TnkCore's shared repository, plus a Groupie item that shows one name/value pair in a debug
 * row.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.TnkCore
import com.xwray.groupie.GroupieViewHolder

class TnkAdDataDialog(context: Context): Dialog(context, R.style.tnk_full_screen_dialog) {

  init {
    window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  val repository: TnkOffRepository = TnkCore.offRepository

  class ViewHolder1(val name: String, val value: String) : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
      // Views are looked up on every bind, and both texts are overwritten, so a recycled row never
      // keeps an earlier pair.
      val tnk_name = viewHolder.itemView.findViewById<TextView>(R.id.tnk_name)
      val tnk_value = viewHolder.itemView.findViewById<TextView>(R.id.tnk_value)
      tnk_name.text = name
      tnk_value.text = value
    }

    override fun getLayout(): Int {
      return R.layout.com_tnk_debug_item
    }

  }
}
