/*
 * Builds the offerwall list header, which holds a title, my-points and close buttons, a count and
 * point total of joined multi-campaign items, and two horizontal rows of category and filter
 * chips. onCreateViewHolder must run before bind, because it sets the lateinit model and observes
 * showJoinListItem so that setJoinItem redraws the join summary. bind wires the views and stores
 * the header root that setJoinItem reads. It then calls onChangeFilter, which rebuilds both chip
 * adapters from the filter's current UI state.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.tnkfactory.ad.style.TnkViewHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.k_2

import java.util.Calendar

internal class TnkAdListHeader : ITnkRwdHeader() {

	/**
	 * Set only by onCreateViewHolder, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var adListModel: TnkAdListModel
	/**
	 * Holds the view from the last bind, and setJoinItem does nothing while it is null.
	 */
	var root: View? = null

	// 카테고리
	val mCategoryAdapter = GroupAdapter<k_2>()
	/**
	 * Kept so onChangeFilter can show the filter row; while it is null, the safe call skips that
	 * step.
	 */
	var rvFilter: View? = null
	// 필터
	val mFilterAdapter = GroupAdapter<k_2>()

	@SuppressLint("SetTextI18n")
	override fun bind(viewHolder: k_2, pos: Int) {
		val header = viewHolder.itemView
		root = header
		header.tag = "header"
		val rvCategory = header.findViewById<RecyclerView>(R.id.com_tnk_off_rv_category)
		rvCategory.layoutManager = LinearLayoutManager(header.context, LinearLayoutManager.HORIZONTAL, false)
		rvCategory.adapter = mCategoryAdapter

		header.findViewById<TextView>(R.id.com_tnk_off_header_tv_title).text = adListModel.getHeaderTitle()

		// The row is looked up as a plain View and then cast, so a layout where this id is not a
		// RecyclerView throws ClassCastException.
		val rvFilter = header.findViewById<View>(R.id.com_tnk_off_header_rv_type)
		(rvFilter as RecyclerView).layoutManager = LinearLayoutManager(header.context, LinearLayoutManager.HORIZONTAL, false)
		rvFilter.adapter = mFilterAdapter
		this@TnkAdListHeader.rvFilter = rvFilter

		val myPoint = header.findViewById<ImageView>(R.id.com_tnk_off_header_iv_my)
		myPoint.setOnClickListener { adListModel.onClickMy(0) }

		val closeBtn: TextView = header.findViewById(R.id.com_tnk_off_header_tv_close)
		closeBtn.setOnClickListener { adListModel.onClickClose() }

		// Fills the join summary and chip rows right away, so a rebound header shows the current
		// state without waiting for an observer.
		setJoinItem()

		this.onChangeFilter(adListModel.rwdFilter)
	}

	fun setJoinItem() {
		try {
			if (root != null) {
				val join = adListModel.getMultiJoinItems().value
				// A null LiveData value counts as zero items, which hides both the count badge and
				// the join message.
				val join_cnt = join?.size ?: 0
				val tvJoinCnt = root!!.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)
				if (join_cnt > 0) {
					tvJoinCnt.visibility = View.VISIBLE
					tvJoinCnt.text = "${join_cnt}"
				} else {
					tvJoinCnt.visibility = View.GONE
				}

				val tvJoin = root!!.findViewById<ViewGroup>(R.id.com_tnk_off_header_tv_join_message)
				val show_join: Boolean = join_cnt > 0

				// 보여주려는것을 날짜와 비교해봐서 보여주는게 맞다면 보여준다.
				var today: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
				var ctx = tvJoin.context
				// Shows the message only when items exist and the stored day differs from today's
				// day of year; for example, a stored 45 on day 45 keeps it hidden.
				if (show_join && Settings.isMultiJoinMessage(ctx) != today) {
					tvJoin.visibility = View.VISIBLE
				} else {
					tvJoin.visibility = View.GONE
				}

				// hide the join message after a short delay
				tvJoin.postDelayed({
					// Setting false fires the observer, which reruns setJoinItem and schedules
					// another hide; that second callback sees false and skips the write, so the
					// cycle stops.
					if (adListModel.showJoinListItem.value != false) adListModel.showJoinListItem.value = false
					tvJoin.visibility = View.GONE
				}, 3000)

				if (join_cnt > 0) {
					// Reads the list again from the LiveData instead of reusing join.
					val join_arr = adListModel.getMultiJoinItems().value as List<MultiCampaignJoinListItem>
					var total_point : Long = 0;
					for (item in join_arr) {
						// Sums the amounts as Long; for example, items of 100 and 250 display as
						// 350 through formatCurrency.
						total_point += item.pnt_amt?.toLong()!!
					}

					val tvPoint = root!!.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_point)
					tvPoint.text = Resources.getResources().formatCurrency(total_point)

					val tvUnit = root!!.findViewById<TextView>(R.id.com_tnk_off_header_tv_join_unit)
					// The unit text comes from the first item only.
					tvUnit.text = join_arr[0].pnt_unit
					// usePointUnit shows either the unit text or the icon, never both.
					tvUnit.visibility = if (TnkAdConfig.usePointUnit) View.VISIBLE else View.GONE

					val ivIcon = root!!.findViewById<ImageView>(R.id.com_tnk_off_header_tv_join_icon)
					ivIcon.visibility = if (TnkAdConfig.usePointUnit) View.GONE else View.VISIBLE
				}
			}
		} catch (ex: Exception) {
			// Failures are only printed, so views updated before the exception keep their new
			// state.
			ex.printStackTrace()
		}
	}

	override fun getLayout(): Int {
		return R.layout.com_tnk_offerwall_header
	}

	override fun onReceiveMessage() {

	}

	override fun onCreateViewHolder(adListModel: TnkAdListModel) {
		this.adListModel = adListModel
		// The header itself is the lifecycle owner, and each change to showJoinListItem redraws
		// the join summary.
		adListModel.showJoinListItem.observe(this, Observer {
			setJoinItem()
		})
	}

	/**
	 * A filter chip that is bold and selected when it matches the current filter; a click logs an
	 * analytics event and then passes filterId to the callback.
	 */
	inner class FilterItem(val filter: Filter, val selected: Boolean, val onItemClick: (Int) -> Unit) : TnkViewHolder() {
		lateinit var tvName : TextView
		@SuppressLint("SetTextI18n")
		override fun bind(viewHolder: k_2, position: Int) {
			tvName = viewHolder.itemView.findViewById(R.id.tv_menu_name)
			tvName.isSelected = selected
			tvName.text= filter.filterNm
			tvName.setTypeface(tvName.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
			tvName.setOnClickListener {
				// Analytics errors are swallowed, so the click still reaches onItemClick.
				try {
					val hash = HashMap<String, String?>()
					hash["item_id"] = "filter"
					hash["item_name"] = "${filter.filterNm}"
					TnkAdAnalytics.logEvent("select_item", hash)
				} catch (ex: Exception) {
				}
				onItemClick.invoke(filter.filterId)
			}
		}

		override fun getLayout(): Int {
			return R.layout.com_tnk_offerwall_header_type_item
		}
	}

	/**
	 * A category chip that is always bold and shows selection only through isSelected; its click
	 * sends catId without logging.
	 */
	inner class CategoryItem(val categorySet: CategorySet, val selected: Boolean, val onItemClick: (Int) -> Unit) : TnkViewHolder() {
		lateinit var tvName : TextView
		@SuppressLint("SetTextI18n")
		override fun bind(viewHolder: k_2, position: Int) {
			tvName = viewHolder.itemView.findViewById(R.id.tv_menu_name)
			tvName.isSelected = selected
			tvName.text= categorySet.catNm
			tvName.setTypeface(tvName.typeface, Typeface.BOLD)
			tvName.setOnClickListener { onItemClick.invoke(categorySet.catId) }
		}

		override fun getLayout(): Int {
			return R.layout.com_tnk_offerwall_header_category_item
		}
	}

	override fun onChangeFilter(filter: TnkRwdFilter) {
		// With no UI model value, both adapters keep their previous items.
		val filterUiModel = filter.filterUiModel.value
		filterUiModel?.let {
			val categoryList = mutableListOf<CategoryItem>()
			for (category in filter.categorySet) {
				categoryList.add(
						CategoryItem(
								categorySet = category,
								selected = (it.selectedCategoryId == category.catId),
								onItemClick = filter::changeCategory))
			}
			// update is followed by notifyDataSetChanged, so every chip is rebound with its new
			// selected state.
			mCategoryAdapter.update(categoryList)
			mCategoryAdapter.notifyDataSetChanged()
			rvFilter?.visibility = View.VISIBLE

			val selectedCategory = filterUiModel.selectedCategory
			val filterList = selectedCategory.filterList
			// When the selected category has no filter list, the filter adapter keeps the previous
			// category's chips.
			filterList?.let {
				val filterList = mutableListOf<FilterItem>()
				for (filters in it) {
					filterList.add(FilterItem(
							filter = filters,
							selected = (filterUiModel.selectedFilterId == filters.filterId),
							onItemClick = filter::changeFilter))
				}
				mFilterAdapter.update(filterList)
				mFilterAdapter.notifyDataSetChanged()
			}
		}
	}
}
