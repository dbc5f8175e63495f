/*
 * Runs a full-screen product search over the ad repository's list and shows the results in a
 * 12-column grid, or the recent-search history when the input is being edited. A query comes in
 * from the input's enter key, the search icon or a tapped history row and goes to searchItem.
 * searchItem fills the result adapter, saves the keyword to history, then calls inputMode(false),
 * which swaps the two lists and hides the keyboard. The dialog is its own LifecycleOwner, so
 * lifecycleScope and the repository observer follow its start and stop.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Implements LifecycleOwner itself because a Dialog has no lifecycle, and the registry is driven
 * by hand from init, onStart and onStop.
 */
class TnkCpsSearchDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog), LifecycleOwner {
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * The context must be an AppCompatActivity; any other Context makes construction throw a
     * ClassCastException.
     */
    val activity = context as AppCompatActivity
    val mTnkContext = TnkContext(activity)
    val adapter = GroupAdapter<GroupieViewHolder>()
    val keywordAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * One header instance is reused across searches and only relabelled by setKeyword.
     */
    val resultHeader = TnkCpsSearchResultHeader()
    /**
     * Spacer of 20dp added after the last result on every search.
     */
    val bottomMargin = TnkAdListEmptyItem(bottomSize = DpUtil.dpToPx(20f))
    /**
     * Redraws the whole result grid whenever the repository signals true; false is ignored.
     */
    private val dataObserver = Observer<Boolean> { if (it) adapter.notifyDataSetChanged() }

    init {
        // Moves the registry to STARTED at construction so lifecycleScope and the observer added
        // in onCreate are usable before onStart runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Resizes the window for the soft keyboard so the lists shrink above it instead of being
        // covered.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Mirrors the rows shown in keywordAdapter so removeKeyword can drop one row and diff the
     * rest.
     */
    val arrKeywordHolder = ArrayList<KeywordHolder>()

    /**
     * These getters call findViewById on every access, so they only return views after
     * setContentView in onCreate.
     */
    val comTnkOffCpsSearchClear: View
        get() = findViewById(R.id.com_tnk_off_cps_search_clear)

    val comTnkOffCpsSearchClose: View
        get() = findViewById(R.id.com_tnk_off_header_close)

    val comTnkOffCpsSearchIcon: View
        get() = findViewById(R.id.com_tnk_off_cps_search_icon)

    val comTnkOffCpsSearchInput: EditText
        get() = findViewById(R.id.com_tnk_off_cps_search_input)

    val comTnkOffRvSearchKeyword: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_keyword)

    val comTnkOffRvSearchResult: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_tnk_offerwall_cps_search_dialog)
        this.comTnkOffRvSearchResult.adapter = adapter
        // The grid has 12 spans, and Groupie's spanSizeLookup lets each item choose its own width
        // within them.
        this.comTnkOffRvSearchResult.layoutManager = GridLayoutManager(context, 12).apply {
            adapter.spanCount = 12
            spanSizeLookup = adapter.spanSizeLookup
        }

        this.comTnkOffRvSearchKeyword.adapter = keywordAdapter
        this.comTnkOffRvSearchKeyword.layoutManager = LinearLayoutManager(context)

        // search when the enter key is released
        comTnkOffCpsSearchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                searchItem(comTnkOffCpsSearchInput.text.toString())
                true
            } else {
                false
            }
        }
        comTnkOffCpsSearchClear.setOnClickListener { onClearClick(it) }
        comTnkOffCpsSearchIcon.setOnClickListener { searchItem(comTnkOffCpsSearchInput.text.toString()) }
        comTnkOffCpsSearchClose.setOnClickListener { dismiss() }
        // Focuses the input and opens history mode after 500 ms, giving the window time to attach
        // before the keyboard is requested.
        comTnkOffCpsSearchInput.apply {
            isFocusableInTouchMode = true
            setOnClickListener { inputMode(true) }
            requestFocus()
            postDelayed({ inputMode(true) }, 500)
        }

        // The same observer is registered here and again in onStart, and removed in onStop.
        TnkCore.getOffRepository().dataChanged.observe(this, dataObserver)
    }

    /**
     * Empties the query and returns to history mode with the keyboard shown.
     */
    fun onClearClick(@Suppress("UNUSED_PARAMETER") ignore: View) {
        comTnkOffCpsSearchInput.setText("")
        inputMode(true)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        TnkCore.getOffRepository().dataChanged.observe(this, dataObserver)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        TnkCore.getOffRepository().dataChanged.removeObserver(dataObserver)
    }

    /**
     * Rebuilds the result grid from the repository's current adList; blank input only shows a
     * prompt dialog and returns, leaving results and history unchanged.
     */
    fun searchItem(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {

            TnkOffNavi(activity).showDialog(context, "검색어를 입력하세요") {}
            return
        }
        // Runs in the background without being awaited, so the filtering below uses whatever
        // adList holds at this moment.
        lifecycleScope.launch(Dispatchers.IO) {
            com.tnkfactory.ad.rwd.TnkCore.cpsSearch(keyword)
        }


        adapter.clear()

        // a numeric keyword is matched against app ids, anything else against CPS titles and descriptions
        var arrCpsSearchData: List<AdListVo> = try {
            com.tnkfactory.ad.rwd.TnkCore.getOffRepository().adList.filter {
                // toLong throws for text such as "shoes" or "12a", which sends it to the text
                // filter; "123" matches only appId 123 and yields an empty list if none match.
                it.appId == keyword.toLong()
            }
        } catch (e: Exception) {
            com.tnkfactory.ad.rwd.TnkCore.getOffRepository().adList.filter {
                it.adType == 4 && (it.title.contains(keyword) || it.corp_desc.contains(keyword))
            }
        }

        // With no match, a not-found header is added and up to 4 ads are taken from the first
        // curation whose crt_type is 4; for example, 7 listed ads that are present give the first
        // 4.
        if (arrCpsSearchData.isEmpty()) {
            adapter.add(TnkCpsSearchNotExist(keyword))
            val curation = com.tnkfactory.ad.rwd.TnkCore.getOffRepository().curiation.firstOrNull { it.crt_type == 4 }
            val appIdList = curation?.app_id_list ?: ArrayList<Long>()
            val realList = com.tnkfactory.ad.rwd.TnkCore.getOffRepository().adList.filter { appIdList.contains(it.appId) }
            arrCpsSearchData = realList.subList(0, min(4, realList.size))
        }
        else {
            resultHeader.setKeyword(keyword, arrCpsSearchData.size)
            adapter.add(resultHeader)
        }

        // History is saved only after a non-blank keyword passed the check, whether or not
        // anything matched.
        saveCpsSearchResultKeyword(keyword)

        // Falls back to every adType 4 ad when there is no such curation or none of its ids are in
        // adList.
        if (arrCpsSearchData.isEmpty()) {
            arrCpsSearchData = com.tnkfactory.ad.rwd.TnkCore.getOffRepository().adList.filter { it.adType == 4 }
        }

        // Each result is a new instance of the configured layout class created by reflection, so
        // that class needs a no-argument constructor and must implement ITnkOffAdItem.
        val arrItem = arrCpsSearchData.map { vo ->
            TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_MY_FAVORITE)
                .viewClass.java.newInstance().apply {
                    (this as ITnkOffAdItem).onItemInit(mTnkContext, vo)
                } as ITnkOffAdItem
        }

        // Positions run 0 to n-1 in result order.
        arrItem.forEachIndexed { idx, tnkItem ->  tnkItem.setPosition(idx) }

        adapter.addAll(arrItem)
        adapter.add(bottomMargin)
        inputMode(false)
    }

    /**
     * true shows history and opens the keyboard; false shows results and hides it; both keyboard
     * calls wait 100 ms so the visibility change lands first.
     */
    fun inputMode(isInputMode: Boolean) {
        if (isInputMode) {
            comTnkOffRvSearchKeyword.visibility = View.VISIBLE
            comTnkOffRvSearchResult.visibility = View.GONE
            comTnkOffCpsSearchInput.postDelayed({
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(comTnkOffCpsSearchInput, InputMethodManager.SHOW_IMPLICIT)
            }, 100)
            // The history list is reloaded from storage on every entry into input mode.
            keywordAdapter.clear()
            val arrKeyword = com.tnkfactory.ad.rwd.Settings.loadCpsSearchResultKeyword(context)
            if (arrKeyword.isNotEmpty()) {
                arrKeywordHolder.clear()
                arrKeywordHolder.addAll(arrKeyword.map { KeywordHolder(it) })
                keywordAdapter.addAll(arrKeywordHolder)
            }
        }
        else {
            comTnkOffRvSearchKeyword.visibility = View.GONE
            comTnkOffRvSearchResult.visibility = View.VISIBLE
            comTnkOffCpsSearchInput.postDelayed({
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(comTnkOffCpsSearchInput.windowToken, 0)
            }, 100)
        }
    }

    /**
     * Inner so a row can reach the dialog's input field, searchItem and removeKeyword.
     */
    @Suppress("UNCHECKED_CAST")
    inner class KeywordHolder(val keyword: String) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_cps_search_keyword
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_cps_search_remove)
                .setOnClickListener { removeKeyword(keyword) }

            viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_off_cps_search_keyword)
                .text = keyword

            // Tapping a row copies the keyword into the input and searches it at once.
            viewHolder.itemView.setOnClickListener {
                comTnkOffCpsSearchInput.setText(keyword)
                searchItem(keyword)
            }
        }
    }

    /**
     * Removes the keyword from stored history, then drops its first matching row and lets update
     * diff the adapter.
     */
    fun removeKeyword(keyword: String) {
        val arr = com.tnkfactory.ad.rwd.Settings.loadCpsSearchResultKeyword(context).apply {
            remove(keyword)
        }
        com.tnkfactory.ad.rwd.Settings.saveCpsSearchResultKeyword(context, arr)

        arrKeywordHolder.firstOrNull { it.keyword == keyword }?.let {
            arrKeywordHolder.remove(it)
        }
        keywordAdapter.update(arrKeywordHolder)
    }

    fun saveCpsSearchResultKeyword(keyword: String) {
        // this keyword is never stored in the search history
        if (keyword == "147359123258") return

        val prevArr = com.tnkfactory.ad.rwd.Settings.loadCpsSearchResultKeyword(context)
        // Drops any earlier copy and keeps at most 9 older entries, so history holds up to 10,
        // newest first; with [a..j] stored, "k" gives [k,a..i] and "c" gives [c,a,b,d..j].
        val arr = prevArr.filter { it != keyword }.let {
            if (it.size > 9) it.subList(0, 9) else it
        }.toMutableList()

        arr.add(0, keyword)
        com.tnkfactory.ad.rwd.Settings.saveCpsSearchResultKeyword(context, arr)
    }

}
