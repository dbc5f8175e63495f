/*
 * Builds the offerwall list header that shows a horizontal row of category chips, a row of filter
 * chips for the selected category, a "my" button and a joined-items counter with a short-lived
 * summary banner. onCreateViewHolder must run first: it stores the TnkAdListModel and observes
 * showJoinListItem. bind then attaches the two persistent GroupAdapters, wires the button and
 * calls setJoinItem and onChangeFilter. Chip clicks go back into TnkRwdFilter.changeCategory or
 * changeFilter, and the chips are rebuilt whenever onChangeFilter runs again. setJoinItem reads
 * multiJoinItems to fill the counter and banner, and always schedules hideJoinList, which writes
 * false back into showJoinListItem.
 */
package com.tnkfactory.ad.basic

import android.graphics.Typeface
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
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.tnkfactory.ad.style.TnkViewHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Calendar
import java.util.HashMap

class TnkBasicHeaderNoTitle : ITnkRwdHeader() {

    /**
     * Assigned in onCreateViewHolder; bind and the click handlers read it, so bind before
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var adListModel: TnkAdListModel

    /**
     * Set on each bind; while it is null, setJoinItem changes nothing.
     */
    var root: View? = null

    /**
     * Both adapters outlive individual binds, so a rebind reattaches the same items instead of
     * rebuilding them.
     */
    val mCategoryAdapter = GroupAdapter<GroupieViewHolder>()
    val mFilterAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Kept only so onChangeFilter can make the filter row visible.
     */
    var rvFilter: View? = null

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_header_notitle
    }

    override fun onCreateViewHolder(adListModel: TnkAdListModel) {
        this.adListModel = adListModel
        // The header itself is the lifecycle owner here, so updates stop once its lifecycle ends.
        adListModel.showJoinListItem.observe(this) { onJoinListChanged(it) }
    }
    
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        root = viewHolder.itemView
        root?.let { itemView ->
            
            itemView.tag = "header"

            run {
                itemView.findViewById<RecyclerView>(R.id.com_tnk_off_rv_category).let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recycler.adapter = mCategoryAdapter
                }
            }

            run {
                itemView.findViewById<RecyclerView>(R.id.com_tnk_off_header_rv_type).let { recycler ->
                    recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recycler.adapter = mFilterAdapter
                    rvFilter = recycler
                }
            }

            val ivMy: ImageView = itemView.findViewById(R.id.com_tnk_off_header_iv_my)
            ivMy.setOnClickListener { adListModel.onClickMy(0) }

            setJoinItem()
            
            // Fills both chip rows from the filter state that already exists at bind time.
            onChangeFilter(adListModel.rwdFilter)
        }
    }
    
    override fun onChangeFilter(filter: TnkRwdFilter) {
        // When filterUiModel holds no value yet, neither chip row is touched.
        val uiModel = filter.filterUiModel.value

        uiModel?.let { filterModel ->
            val mCategorys = filter.getCategorySet()
            mCategoryAdapter.update(mCategorys.map { catSet ->
                CategoryItem(catSet, catSet.catId == filterModel.selectedCategoryId) {
                    filter.changeCategory(it)
                }
            })
            // Forces every chip to rebind so old selection flags are redrawn.
            mCategoryAdapter.notifyDataSetChanged()

            rvFilter?.let {
                it.visibility = View.VISIBLE
            }

            val mFilters = filterModel.selectedCategory.filterList
            // A null filterList leaves the previous filter chips on screen.
            mFilters?.let { filters ->
                mFilterAdapter.update(filters.map { item ->
                    FilterItem(item, item.filterId == filterModel.selectedFilterId) {
                        filter.changeFilter(it)
                    }
                })
                mFilterAdapter.notifyDataSetChanged()
            }
        }
    }
    
    override fun onReceiveMessage() {
        
    }

    inner class CategoryItem(
        val categorySet: CategorySet,
        val selected: Boolean,
        val onItemClick: (Int) -> Unit
    ) : TnkViewHolder() {

        lateinit var tvName: TextView

        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_header_category_item
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            tvName = viewHolder.itemView.findViewById(R.id.tv_menu_name)

            tvName.isSelected = selected
            tvName.text = categorySet.catNm
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)
            // Reports the category id, not the list position.
            tvName.setOnClickListener { onItemClick(categorySet.catId) }
        }
    }

    inner class FilterItem(
        val filter: Filter,
        val selected: Boolean,
        val onItemClick: (Int) -> Unit
    ) : TnkViewHolder() {

        lateinit var tvName: TextView

        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_header_type_item
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            tvName = viewHolder.itemView.findViewById(R.id.tv_menu_name)

            tvName.isSelected = selected
            tvName.text = filter.filterNm
            tvName.setOnClickListener {
                // Any analytics failure is swallowed so the click still reaches onItemClick.
                try {
                    val params = HashMap<String, String>().apply {
                        put("item_id", "filter")
                        put("item_name", "${filter.filterNm}")
                    }
                    TnkAdAnalytics.logEvent("select_item", params)
                } catch (e: Exception) {
                }
                onItemClick(filter.filterId)
            }
        }
    }
    
    private fun onJoinListChanged(currentJoinList: Boolean?) {
        // 참여리스트가 바뀌었을 때 호출됨. 헤더의 참여카운트를 다시 세팅함.
        if (currentJoinList == false) return
        // Both null and true reach this call; only false returns early, and false is exactly what
        // hideJoinList writes.
        setJoinItem()
    }
    
    fun setJoinItem() {
        try {
            root?.let {
                // A missing list counts as zero, which hides both the counter and the banner.
                val itemCount = adListModel.multiJoinItems.value?.size ?: 0

                // 참여 카운트를 세팅한다
                val tvCnt = it.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)
                // With 4 joined items the badge shows "4".
                if (itemCount > 0) {
                    tvCnt.visibility = View.VISIBLE
                    tvCnt.text = itemCount.toString()
                } else {
                    tvCnt.visibility = View.GONE
                }
                
                // 상단 참여누적 알림을 보일것인지 여부를 결정한다.
                val root = it.findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)
                val todayNumStr = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                // When Settings.isMultiJoinMessage returns today's day of year, the banner stays
                // hidden even though items exist.
                if (itemCount > 0 && Settings.isMultiJoinMessage(root.context) == todayNumStr) {
                    root.visibility = View.GONE
                } else if (itemCount > 0) {
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
                // Runs on every call, even when the banner stays hidden. After 3 seconds
                // hideJoinList sets showJoinListItem to false; the observer registered in
                // onCreateViewHolder ignores that value.
                root.postDelayed({ hideJoinList(root) }, 3000L)
                
                // 참여누적 리스트 아이템이 있으면 상단 참여누직 알림의 내용을 세팅한다
                if (itemCount > 0) {
                    // The !! relies on the count above coming from a non-null list; the list is
                    // read again here, so this is a second read of the same value.
                    val joinList = adListModel.multiJoinItems.value!!

                    it.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point).apply {
                        // Sums pnt_amt over all joined items, so amounts 100 and 250 are passed to
                        // formatCurrency as 350.
                        text = joinList.sumOf { it.pnt_amt }.run { Resources.getResources().formatCurrency(this) }
                    }
                    val unitView = it.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_unit)
                    // The unit comes from the first item only; other items' units are ignored.
                    unitView.text = joinList.get(0).pnt_unit
                    // The unit text and the icon are mutually exclusive, and
                    // TnkAdConfig.usePointUnit chooses which one is shown.
                    unitView.visibility = if (TnkAdConfig.usePointUnit) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    val imgView = it.findViewById<ImageView>(R.id.com_tnk_off_header_tv_join_icon)
                    imgView.visibility = if (TnkAdConfig.usePointUnit) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // Failures, including an uninitialized adListModel, are printed and not rethrown, so
            // the header may stay partly filled.
            e.printStackTrace()
        }
    }
    
    private fun hideJoinList(view: ViewGroup) {
        // Writing false re-enters onJoinListChanged, which returns without calling setJoinItem
        // again.
        adListModel.showJoinListItem.value = false
        view.visibility = View.GONE
    }

}
