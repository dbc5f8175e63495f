/*
 * Builds an offerwall header with no title: it inflates the header layout into the parent, then
 * wires a horizontal category list, a horizontal filter list, a "my" button and a join-count
 * badge. onCreateView must run first, because it sets adListModel and root, which setJoinItem and
 * onChangeFilter then read. Clicking a chip logs an analytics event and hands the chosen id to
 * TnkRwdFilter. The chip lists are redrawn only when onChangeFilter is called again with the
 * filter state.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdToolbar
import com.tnkfactory.ad.style.TnkViewHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Calendar

class TnkAdListToolbar_NoTitle : ITnkRwdToolbar {

    lateinit var adListModel: TnkAdListModel
    var root: View? = null
    /**
     * Held as a plain View so onChangeFilter can switch it visible; it stays null until
     * onCreateView runs, and the safe call then skips it.
     */
    var rvFilter: View? = null

    /**
     * Both adapters live as long as this toolbar, so each onChangeFilter call replaces their items
     * rather than creating new adapters.
     */
    val mCategoryAdapter = GroupAdapter<GroupieViewHolder>()
    val mFilterAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * One category chip. selected sets the TextView's selected state, and onItemClick receives the
     * category id even though its parameter is named filterId.
     */
    inner class CategoryItem(
        val categorySet: CategorySet,
        val selected: Boolean,
        val onItemClick: (filterId: Int) -> Unit
    ) : TnkViewHolder() {

        override fun getLayout(): Int = R.layout.com_tnk_offerwall_header_category_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_menu_name)
                .let {
                    tvName = it
                    it.isSelected = selected
                    it.text = categorySet.catNm
                    // The analytics call sits in its own try block, so a logging failure still
                    // lets the click reach onItemClick.
                    it.setOnClickListener {
                        try {
                            val param = HashMap<String, String>()
                            param["item_id"] = "category"
                            // If catNm is null, the string template stores the text "null" rather
                            // than failing.
                            param["item_name"] = "${categorySet.catNm}"
                            TnkAdAnalytics.logEvent("select_item", param)
                        } catch (e: Exception) {
                            // 예외처리 하지 않음.
                        }
                        onItemClick.invoke(categorySet.catId)
                    }
                }
        }

        // Assigned only inside bind, so reading it before the first bind throws
        // UninitializedPropertyAccessException.
        lateinit var tvName: TextView

    }

    /**
     * One filter chip, built like CategoryItem but logging item_id "filter" and passing
     * filter.filterId to the callback.
     */
    inner class FilterItem(
        val filter: Filter,
        val selected: Boolean,
        val onItemClick: (filterId: Int) -> Unit
    ) : TnkViewHolder() {

        override fun getLayout(): Int = R.layout.com_tnk_offerwall_header_type_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.tv_menu_name)
                .let {
                    tvName = it
                    it.isSelected = selected
                    it.text = filter.filterNm

                    it.setOnClickListener {
                        try {
                            val param = HashMap<String, String>()
                            param["item_id"] = "filter"
                            param["item_name"] = "${filter.filterNm}"
                            TnkAdAnalytics.logEvent("select_item", param)
                        } catch (e: Exception) {
                            // 예외처리 하지 않음.
                        }
                        onItemClick.invoke(filter.filterId)
                    }
                }
        }

        lateinit var tvName: TextView

    }

    override fun onCreateView(
        activity: Activity,
        inflater: LayoutInflater,
        parent: ViewGroup,
        adListModel: TnkAdListModel
    ): View? {
        this.adListModel = adListModel

        // With attachToRoot true, inflate returns the parent rather than the header view, so root,
        // its "header" tag and every later findViewById refer to the parent's subtree.
        root = inflater.inflate(R.layout.com_tnk_offerwall_header_notitle, parent, true)
        root?.let { view ->
            view.tag = "header"
            view.findViewById<RecyclerView>(R.id.com_tnk_off_rv_category).apply {
                layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mCategoryAdapter
            }

            rvFilter = view.findViewById<RecyclerView>(R.id.com_tnk_off_header_rv_type).apply {
                layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mFilterAdapter
            }

            view.findViewById<ImageView>(R.id.com_tnk_off_header_iv_my).setOnClickListener {
                // The literal 0 is passed unchanged to onClickMy.
                adListModel.onClickMy(0)
            }

            // The badge and both chip lists are filled at once from the model's current state, so
            // the header is not empty before the first filter change.
            setJoinItem()
            onChangeFilter(adListModel.rwdFilter)
        }
        return root
    }


    /**
     * 참여목록 개수 표시
     */
    fun setJoinItem() {
        try {
            root?.apply {

                // The count is the size of the returned list, or 0 if it is null; for example,
                // three joined items give the badge text "3". A value that is not an ArrayList
                // throws here and is caught below.
                val cnt = (adListModel.multiJoinItems.d() as ArrayList<*>?)?.size ?: 0

                // 참여목록 아이템 개수 표시
                val header_tv_cnt = findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)
                if (cnt > 0) {
                    header_tv_cnt.visibility = View.VISIBLE
                    header_tv_cnt.text = "$cnt"
                } else {
                    header_tv_cnt.visibility = View.GONE
                }

                // 참여목록 적립안내 visibility
                val multiJoinItem =
                    findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)
                val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                if (cnt > 0) {
                    // The notice shows only when the stored value differs from today's
                    // DAY_OF_YEAR; for example, stored 45 and today 46 shows it, while stored 46
                    // hides it.
                    if (Settings.isMultiJoinMessage(multiJoinItem.context) != day) {
                        multiJoinItem.visibility = View.VISIBLE
                    } else {
                        multiJoinItem.visibility = View.GONE
                    }
                } else {
                    multiJoinItem.visibility = View.GONE
                }

                // This runs 3000 ms later whatever cnt is, and every call to setJoinItem posts
                // another one.
                multiJoinItem.postDelayed(
                    {
                        adListModel.showJoinListItem.l(false)
                        multiJoinItem.visibility = View.GONE
                    },
                    3000
                )

                // 참여목록 적립 포인트 및 참여아이콘 설정
                if (cnt > 0) {
                    val header_tv_join_point =
                        findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point)
                    // The point amount is formatted as currency from pubInfo.multi_pnt.
                    header_tv_join_point.text =
                        com.tnkfactory.ad.rwd.Resources.getResources()
                            .formatCurrency(adListModel.pubInfo.multi_pnt)

                    val header_tv_join_unit =
                        findViewById<TextView>(R.id.com_tnk_off_header_tv_join_unit)
                    header_tv_join_unit.text = adListModel.pubInfo.pnt_unit
                    // The unit text and the join icon are mutually exclusive: usePointUnit true
                    // shows the unit and hides the icon, and false does the reverse.
                    header_tv_join_unit.visibility =
                        if (TnkAdConfig.usePointUnit) View.VISIBLE else View.GONE

                    val header_tv_join_icon =
                        findViewById<ImageView>(R.id.com_tnk_off_header_tv_join_icon)
                    if (TnkAdConfig.usePointUnit) {
                        header_tv_join_icon.visibility = View.GONE
                    } else {
                        header_tv_join_icon.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure stops the remaining steps, so some header views may keep their previous
            // state.
            e.printStackTrace()
        }
    }

    /**
     * Left empty, so messages cause no change to this header.
     */
    override fun onReceiveMessage() {

    }

    override fun onChangeFilter(filter: TnkRwdFilter) {
        // Nothing is updated if the filter model is null. A value of another type would throw
        // here, since this method has no try block.
        val filterModel = filter.filterUiModel.d() as TnkRwdFilter.FilterModel? ?: return

        mCategoryAdapter.update(
            filter.categorySet.map {
                // Exactly the chips whose catId equals selectedCategoryId are marked selected; for
                // example, with selected id 2 only category 2 is highlighted.
                CategoryItem(
                    it,
                    it.catId == filterModel.selectedCategoryId
                ) { filterId ->
                    filter.changeCategory(filterId)
                }
            }
        )

        // notifyDataSetChanged after update forces a full rebind, so every chip re-reads its
        // selected flag.
        mCategoryAdapter.notifyDataSetChanged()
        rvFilter?.visibility = View.VISIBLE

        // update Filters
        filterModel.selectedCategory.filterList?.let {
            mFilterAdapter.update(it.map {
                FilterItem(
                    it,
                    it.filterId == filterModel.selectedFilterId
                ) { filterId ->
                    filter.changeFilter(filterId)
                }
            })
            mFilterAdapter.notifyDataSetChanged()
        }
    }

}
