/*
 * Shows a contact screen for one offer, built from extras or saved state in onCreate and written
 * back under the same keys by onSaveInstanceState. onCreate picks a layout by ad-unit group, then
 * init binds views, builds a group-specific header and, unless in direct mode, fills a pager with
 * either a contact page alone or a contact page plus a ticket-history page linked to tabs. In
 * direct mode, pages are built only once the loader created in onResume posts a result or an
 * error, while its loading state shows or hides a lazily created progress dialog. The back button,
 * system back and close all run one back callback, which may return a coupon-box result.
 */
package com.eltetec.offerwall.ui.contact

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import c4.ContextCompat
import ca.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.eltetec.offerwall.R
import com.eltetec.offerwall.tabs.AdUnitChecker
import com.eltetec.offerwall.tabs.ClickListener
import com.eltetec.offerwall.tabs.ContactFragment
import com.eltetec.offerwall.tabs.ContactPagerAdapter
import com.eltetec.offerwall.tabs.ContactView
import com.eltetec.offerwall.tabs.CurrencyType
import com.eltetec.offerwall.tabs.DialogHelper2
import com.eltetec.offerwall.tabs.EndType
import com.eltetec.offerwall.tabs.ErrorResult
import com.eltetec.offerwall.tabs.Logger2
import com.eltetec.offerwall.tabs.OfferwallPrefs
import com.eltetec.offerwall.tabs.OfferwallViewModel
import com.eltetec.offerwall.tabs.TicketHistoryFragments
import com.eltetec.offerwall.tabs.UiUtils
import wh.OnTabSelectedListener
import wh.Tab
import e.OnBackPressedCallback
import k.k_2
import java.util.Objects

open class EltetecContactActivity : k_2(), ContactView {

    companion object {
        // Tab long clicks are consumed without any action
        private fun isViewValid(view: View): Boolean {
            return true
        }

        /**
         * Positions 0 and 1 map to the contact and history string resources, and any other
         * position gets no call; setupPages creates at most two pages.
         */
        private fun setTabTitle(tab: Tab, position: Int) {
            when (position) {
                0 -> tab.a(R.string.eltetec_offerwall_contact_title)
                1 -> tab.a(R.string.eltetec_offerwall_history)
            }
        }

    }

    private lateinit var pager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var tabLine: View
    private lateinit var headerContainer: LinearLayoutCompat
    private lateinit var backButton: AppCompatImageButton

    /**
     * It is enabled from the start and registered in onCreate, so system back, close and
     * onBackRequested in direct mode all end here. In coupon-box mode the caller receives
     * RESULT_OK with the coupon-box extra set to true; otherwise the activity finishes without
     * setting a result.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isCouponBoxMode) {
                val intent = Intent()
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                finish()
            }
        }
    }

    private var contactInfo: EndType? = null
    private var title: String? = null
    /**
     * Stored as an ordinal and turned back into a CurrencyType by indexing values() in setupPages,
     * so any int arriving through the intent or saved state must be a valid ordinal. It defaults
     * to the ordinal of non when the intent lacks the extra.
     */
    private var contactType = CurrencyType.non.ordinal
    private var dialog: android.app.Dialog? = null
    /**
     * Both flags come from the intent or saved state and are written back in onSaveInstanceState;
     * isDirect moves page building from init to the loader started in onResume.
     */
    private var isCouponBoxMode = false
    private var isDirect = false
    private var contactLoader: OfferwallViewModel? = null

    /**
     * The group checks run in order and the first match wins, so a context in group M gets the
     * thessen header even if it also matches I, G or F. The view is inflated without a parent and
     * then added, so headerContainer must already be bound by bindViews.
     */
    private fun addHeaderView() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (AdUnitChecker.hasSlotGroupM(this)) {
            headerContainer.addView(inflater.inflate(R.layout.eltetec_header_thessen, null, false))
        } else if (AdUnitChecker.hasSlotGroupI(this) || AdUnitChecker.isBlockedByAnyGroup(this)
            || AdUnitChecker.hasSlotGroupG(this)
        ) {
            headerContainer.addView(inflater.inflate(R.layout.eltetec_header_lpoint, null, false))
        } else if (AdUnitChecker.hasSlotGroupF(this)) {
            headerContainer.addView(inflater.inflate(R.layout.eltetec_header_ibk, null, false))
        } else {
            headerContainer.addView(inflater.inflate(R.layout.eltetec_header_default, null, false))
        }
    }

    private fun setupBackButton() {
        backButton.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                close()
            }
        })
    }

    /**
     * Bails out before any view is bound when there is no contact info. The order matters:
     * bindViews fills the lateinit views, setupHeader assigns backButton, and only then can
     * setupBackButton attach its listener.
     */
    private fun init() {
        if (contactInfo == null) {
            finishWithError()
            return
        }
        bindViews()
        setupHeader()
        setupBackButton()
        if (!isDirect) {
            setupPages()
        }
    }

    /**
     * Called from init in normal mode and again from both loader observers in direct mode. The
     * fragment list is handed to the adapter first and filled afterwards.
     */
    private fun setupPages() {
        val fragments: MutableList<Fragment> = ArrayList()
        val adapter = ContactPagerAdapter(this, fragments)
        pager.adapter = adapter

        // The contact type gives a single contact page with the tab strip hidden; any other type
        // gives a contact page plus a ticket-history page switched by tabs.
        when (CurrencyType.values()[contactType]) {
            CurrencyType.contact -> {
                val fragment = ContactFragment.newInstance(contactInfo!!)
                fragments.add(fragment)
                applyDirectLayout()
            }

            else -> {
                val contactFragment = ContactFragment.newInstance(contactInfo!!)
                fragments.add(contactFragment)

                val ticketFragment = TicketHistoryFragments.newInstance(contactInfo!!, contactType)
                fragments.add(ticketFragment)

                // Links the tab strip to the pager, with each tab titled by setTabTitle from its
                // page position.
                TabLayoutMediator(tabLayout, pager) { tab: Tab, position: Int ->
                    setTabTitle(tab, position)
                }.b()

                pager.currentItem = 0
                // Keeps one page on either side of the visible one, so with only two pages the
                // unselected page is retained while the other is shown.
                pager.offscreenPageLimit = 1
                tabLayout.a(object : OnTabSelectedListener {
                    override fun onTabReselected(tab: Tab) {
                    }

                    override fun onTabSelected(tab: Tab) {
                        pager.currentItem = tab.b
                    }

                    override fun onTabUnselected(tab: Tab) {
                    }
                })

                // Tab colours change only for a nonzero offer rank. Group P uses the fixed wezuro
                // colour; any other context outside group G uses the offer's colour passed through
                // applyNightMode, with gray_04 for unselected tabs in group F and gray_06
                // elsewhere. Group G, or a rank of 0, keeps the layout's own colours.
                if (UiUtils.getOfferRank(contactInfo) != 0) {
                    if (AdUnitChecker.hasSlotGroupP(this)) {
                        val wezuroColor =
                            ContextCompat.getColor(this, R.color.eltetec_offerwall_wezuro_text_color)
                        tabLayout.setSelectedTabIndicatorColor(wezuroColor)
                        tabLayout.setTabTextColors(
                            ContextCompat.getColor(
                                this,
                                R.color.eltetec_offerwall_gray_06
                            ), wezuroColor
                        )
                        tabLine.setBackgroundColor(wezuroColor)
                    } else if (!AdUnitChecker.hasSlotGroupG(this)) {
                        val appliedColor =
                            UiUtils.applyNightMode(contactInfo!!.j())
                        tabLayout.setSelectedTabIndicatorColor(appliedColor)
                        if (AdUnitChecker.hasSlotGroupF(this)) {
                            tabLayout.setTabTextColors(
                                ContextCompat.getColor(
                                    this,
                                    R.color.eltetec_offerwall_gray_04
                                ), appliedColor
                            )
                        } else {
                            tabLayout.setTabTextColors(
                                ContextCompat.getColor(
                                    this,
                                    R.color.eltetec_offerwall_gray_06
                                ), appliedColor
                            )
                        }
                        tabLine.setBackgroundColor(appliedColor)
                    }
                }
                // The divider under the tabs is shown whatever the colour decision above.
                tabLine.setVisibility(View.VISIBLE)
                setTabLongClickListeners()
            }
        }
    }

    /**
     * Only reached in direct mode from onResume. A set result and an error both rebuild the pages,
     * and the loading flag shows or hides the progress dialog.
     */
    private fun observeViewModels() {
        contactLoader!!.getSetResult().e(this, { isChange ->
            reloadPagesOnChange(isChange)
        })

        contactLoader!!.getErrorResult().e(this, { result ->
            reloadPagesOnEvent(result)
        })

        contactLoader!!.getLoadingState().e(this, { loading ->
            setDialogVisible(loading)
        })
    }

    /**
     * Each existing tab gets a long-click listener that returns true, consuming the event; an
     * exception while wiring one tab is ignored so the remaining tabs are still handled.
     */
    private fun setTabLongClickListeners() {
        for (i in 0 until tabLayout.tabCount) {
            if (tabLayout.getTabAt(i) != null) {
                try {
                    val tab = tabLayout.getTabAt(i)

                    Objects.requireNonNull(tab).e.setOnLongClickListener(
                        View.OnLongClickListener { view -> isViewValid(view) }
                    )
                } catch (ignore: Exception) {
                }
            }
        }
    }

    /**
     * Relies on the header layout added by addHeaderView to hold the title, container and back
     * ids. The title falls back to the customer-service string when the stored title is null or
     * empty; group H enlarges it to 20dp bold, and the unread flag aligns it to the start.
     */
    private fun setupHeader() {
        addHeaderView()
        val tvTitle = findViewById<AppCompatTextView>(R.id.eltetec_header_title)
        val root = findViewById<RelativeLayout>(R.id.eltetec_header_container)
        root.setVisibility(View.VISIBLE)
        root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.eltetec_white
            )
        )
        backButton = findViewById(R.id.eltetec_back)
        tvTitle.setText(if (TextUtils.isEmpty(title)) getString(R.string.eltetec_offerwall_customer_service) else title)

        if (AdUnitChecker.hasSlotGroupH(this)) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD)
        }
        if (UiUtils.hasUnreadFlag(contactInfo)) {
            tvTitle.setGravity(Gravity.START)
        }
    }

    /**
     * Goes through the same callback as system back, so the coupon-box result is returned here
     * too.
     */
    override fun close() {
        backCallback.handleOnBackPressed()
    }

    /**
     * Saved state takes priority over the intent, so a recreated activity ignores the launching
     * extras. A type missing from saved state reads as 0, whereas the intent path keeps the
     * ordinal of non as its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            contactInfo =
                savedInstanceState.getSerializable(EndType.EXTRA_END_TYPE) as EndType?
            title = savedInstanceState.getString("ELTETEC_OFFERWALL_CONTACT_TITLE")
            contactType =
                savedInstanceState.getInt("ELTETEC_OFFERWALL_CONTACT_TYPE")
            isCouponBoxMode =
                savedInstanceState.getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")
            isDirect = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT")
        } else if (intent != null) {
            contactInfo =
                intent.getSerializableExtra(EndType.EXTRA_END_TYPE) as EndType?
            title = intent.getStringExtra("ELTETEC_OFFERWALL_CONTACT_TITLE")
            contactType = intent.getIntExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType)
            isCouponBoxMode = intent.getBooleanExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", false)
            isDirect = intent.getBooleanExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", false)
        }

        onBackPressedDispatcher.addCallback(backCallback)
        // Runs after contactInfo is read and before setContentView, since it is given that info.
        applyThemeMode()

        // Group G is checked before F, so a context in both gets the kb layout.
        if (AdUnitChecker.hasSlotGroupG(this)) {
            setContentView(R.layout.eltetec_activity_contact_kb)
        } else if (AdUnitChecker.hasSlotGroupF(this)) {
            setContentView(R.layout.eltetec_activity_contact_ibk)
        } else {
            setContentView(R.layout.eltetec_activity_contact)
        }

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseContact()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * In direct mode each resume creates a new loader, requests the contact data and registers new
     * observers; the pages appear only once that loader posts a result or an error.
     */
    override fun onResume() {
        super.onResume()
        Logger2.log("EltetecContactActivity", "onResume : isDirect=$isDirect")
        if (isDirect) {
            contactLoader = OfferwallViewModel(this)
            contactLoader!!.requestSet(this, contactInfo!!)
            observeViewModels()
        }
    }

    /**
     * Uses the same keys onCreate reads, so every field round-trips; contactInfo is skipped when
     * null, which makes init finish with an error after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (contactInfo != null) {
            outState.putSerializable(EndType.EXTRA_END_TYPE, contactInfo)
        }
        outState.putString("ELTETEC_OFFERWALL_CONTACT_TITLE", title)
        outState.putBoolean("ELTETEC_OFFERWALL_DIRECT_CONTACT", isDirect)
        outState.putInt("ELTETEC_OFFERWALL_CONTACT_TYPE", contactType)
        outState.putBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", isCouponBoxMode)
    }

    /**
     * Used when only the contact page exists: the tab strip is hidden but the divider stays. With
     * a nonzero rank, group P colours the divider with the wezuro colour and other contexts with
     * the offer colour, which is computed in both cases.
     */
    private fun applyDirectLayout() {
        tabLayout.setVisibility(View.GONE)
        tabLine.setVisibility(View.VISIBLE)
        if (UiUtils.getOfferRank(contactInfo) != 0) {
            val appliedColor = UiUtils.applyNightMode(contactInfo!!.j())
            if (AdUnitChecker.hasSlotGroupP(this)) {
                tabLine.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.eltetec_offerwall_wezuro_text_color
                    )
                )
            } else {
                tabLine.setBackgroundColor(appliedColor)
            }
        }
    }

    private fun applyThemeMode() {
        UiUtils.applyThemeMode(this, contactInfo)
    }

    private fun bindViews() {
        pager = findViewById(R.id.eltetec_pager)
        tabLayout = findViewById(R.id.eltetec_tab)
        tabLine = findViewById(R.id.eltetec_tab_line)
        headerContainer = findViewById(R.id.eltetec_header_include)
    }

    private fun finishWithError() {
        UiUtils.showInfoNotFound(this)
        finish()
    }

    /**
     * In direct mode this behaves like close; otherwise it records in preferences that the contact
     * was shown and force-closes rather than finishing through the callback.
     */
    override fun onBackRequested() {
        if (isDirect) {
            backCallback.handleOnBackPressed()
        } else {
            OfferwallPrefs.getInstance()
                .setContactShown(this, true)
            UiUtils.forceCloseActivity(this)
        }
    }

    /**
     * Runs from onDestroy and acts only in direct mode with contact info present.
     */
    fun releaseContact() {
        if (contactInfo != null && isDirect) {
            UiUtils.applyThemeFromSetting(contactInfo!!)
        }
    }

    /**
     * Creates the progress dialog on the first call and returns that same instance afterwards.
     */
    override fun getDialog(): android.app.Dialog {
        if (dialog == null) {
            dialog = DialogHelper2.createProgressDialog(this)
        }
        return dialog!!
    }

    /**
     * Reads the field rather than calling getDialog, so before the first getDialog call it passes
     * null to the UiUtils helpers.
     */
    private fun setDialogVisible(show: Boolean) {
        if (show) {
            UiUtils.showDialog(dialog)
        } else {
            UiUtils.dismissDialog(dialog)
        }
    }

    /**
     * The argument is ignored; any set result rebuilds the pages from the current contact info.
     */
    private fun reloadPagesOnChange(isChange: Boolean?) {
        setupPages()
    }

    /**
     * As with a set result, the error content is not inspected and the pages are rebuilt.
     */
    private fun reloadPagesOnEvent(result: ErrorResult?) {
        setupPages()
    }
}
