/*
 * Builds and runs a full-screen overlay that shows an ad page in a WebView inside a dimmed,
 * centered panel with a title bar, a close button, a bottom text bar and a progress spinner. The
 * companion's popup creates the view with inflate, attaches it above the given parent, sets the
 * title and calls load. Each URL first goes through handleUrl, which sends store, intent and other
 * non-web schemes to outside activities and then removes the overlay, while plain http(s) URLs
 * load in the WebView. AdWebViewClient keeps the loading flag and lastPageTime current, and load
 * reads them. Child views are found by fixed integer ids, so builders and setters must use the
 * same numbers.
 */
package com.tnkfactory.ad.rwd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.imageload.BuilderUtil
import com.tnkfactory.ad.Logger
import com.tnkfactory.ad.misc.NinePatchHelper
import helper.ToStringHelper
import java.net.URISyntaxException

/**
 * AdWebView
 */
@SuppressLint("ViewConstructor")
class AdWebView(parentView: ViewGroup, progressMode: Boolean, id: Int) : RelativeLayout(parentView.context) {
    /**
     * Inner size of the parent (its size minus padding) or the screen size; the central panel
     * takes 94% of each.
     */
    private var width = 0
    private var height = 0
    /**
     * Pixel heights of the top and bottom bars and the side of the square close area, set once in
     * init from screenScale.
     */
    private var topHeight = 0
    private var bottomHeight = 0
    private var closeButtonSize = 0
    private var parentView: ViewGroup? = null
    /**
     * True between onPageStarted and onPageFinished or an error; load only shows or removes the
     * overlay while this is false.
     */
    private var loading = false
    /**
     * When the last page finished or failed, in epoch milliseconds. Its start value of 0 makes the
     * 700 ms check in load pass on the first call.
     */
    private var lastPageTime: Long = 0
    private var screenScale = 0f
    /**
     * When true, load removes the overlay instead of showing the panel.
     */
    private var bannerAd = false
    /**
     * When set, setTitle shows this text in place of any title it is given.
     */
    private var defaultTitle: String? = null

    /**
     * Called by removeFromParent every time it runs; there is no guard against a second call.
     */
    var completeListener: TnkAdOnCompleteListener? = null

    init {
        setId(id)
        this.parentView = parentView
        this.init(parentView.context, parentView, progressMode)
    }

    /**
     * Child ids used: 1 title, 2 bottom text, 7 close area, 8 close button, 9 progress bar, 10
     * WebView, 1010 center panel, 1011 bottom bar, 1012 top bar, 1013 content area.
     */
    fun findView(id: Int): View {
        return findViewById(id)
    }

    /**
     * A URL that handleUrl consumes is never loaded, and the overlay is already gone when
     * handleUrl returns true.
     */
    fun load(url: String) {
        if (handleUrl(url)) {
            return
        }

        val webView = webView
        if (webView != null) {
            webView.loadUrl(url)
        }

        // 로딩 중이 아니고 마지막 페이지 로딩 후 700ms 가 지났으면 웹뷰를 표시한다
        if (!loading) {
            // Worked case: if the first load runs with lastPageTime still 0, elapsedTime equals
            // the current epoch time, which is far above 700, so the panel is shown (or a banner
            // is removed) unless a page is already loading.
            val elapsedTime = System.currentTimeMillis() - lastPageTime
            if (elapsedTime > 700) {
                // 배너 광고인 경우에는 표시하지 않고 제거한다.
                if (!bannerAd) showWebView()
                else removeFromParent()
            }
        }
    }

    /**
     * Back is handled only on ACTION_DOWN. It steps back through the WebView history and closes
     * the overlay once there is no history left. Returning true consumes the key; the matching
     * ACTION_UP returns false. The WebView and progress bar listeners send their keys here as
     * well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = this.webView
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                }
                else {
                    removeFromParent()
                }
                return true
            }
        }
        return false
    }

    private val webView: WebView?
        /**
         * @return WebView
         */
        get() {
            // Casts the lookup result to WebView without a null check.
            return findView(10) as WebView
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init(context: Context, parentView: ViewGroup?, hideWebViewNow: Boolean) {
        // All pixel sizes below are dp-like values multiplied by this scale, so a scale of 2 gives
        // a 40 × 2 = 80 px top bar and a 60 px bottom bar.
        screenScale = TnkCore.sessionInfo.screenScale

        setBackgroundColor(0x30909090)

        // Sizes come from the parent's measured size, so the parent must already be laid out; a
        // parent with zero size yields a zero-sized panel.
        if (parentView != null) {
            width = parentView.width - parentView.paddingLeft - parentView.paddingRight
            height = parentView.height - parentView.paddingTop - parentView.paddingBottom
        }
        else {
            val size = Utils.getScreenSize(context)
            width = size[0]
            height = size[1]
        }

        // The 0.5f added before each toInt rounds the pixel size to the nearest whole number
        // instead of truncating it.
        val closeSize = ToStringHelper.scaledSize(screenScale, 2f, 5f, 33f * screenScale)

        topHeight = (0.5f + (40f * screenScale)).toInt()
        bottomHeight = (0.5f + (30f * screenScale)).toInt()
        closeButtonSize = (0.5f + closeSize).toInt()

        // # 검정색 배경 레이아웃
        @Suppress("LocalVariableName")
        val _LP_OUTER_LAYOUT = LayoutParams(-1, -1)
        _LP_OUTER_LAYOUT.addRule(CENTER_IN_PARENT)
        val outerLayout = LayoutUtils.inflateRelativeLayout(context, _LP_OUTER_LAYOUT, -1)
        outerLayout.setBackgroundColor(Color.parseColor("#90000000"))

        // # 중앙 레이아웃
        val layoutWidth = (0.5f + (width * 0.94f)).toInt()
        val layoutHeight = (0.5f + (height * 0.94f)).toInt()
        @Suppress("LocalVariableName")
        val _LP_CENTER_LAYOUT = LayoutParams(layoutWidth, layoutHeight)
        _LP_CENTER_LAYOUT.addRule(CENTER_IN_PARENT)
        _LP_CENTER_LAYOUT.setMargins(0, 0, 0, 0)
        val centerLayout = LayoutUtils.inflateRelativeLayout(context, _LP_CENTER_LAYOUT, 1010)
        centerLayout.setPadding(0, 0, 0, 0)

        // Built early so its id 1011 exists when the content area is set ABOVE it; it is null if
        // bottomHeight or screenScale is 0.
        val tmpBottomLayout = createBottomBar()
        Utils.setBackground(
            tmpBottomLayout,
            ImageResources.getImage(9)?.let {
                // Nine-patch backgrounds are only applied when ImageResources returns an image;
                // otherwise setBackground receives null.
                NinePatchHelper.createNinePathWithCapInsets(this.context, it, 1, 21, 5, 23, Rect(22, 1, 22, 24))
            }
        )

        // # 상단 레이아웃
        @Suppress("LocalVariableName")
        val _LP_TOP_LAYOUT = LayoutParams(-1, topHeight)
        _LP_TOP_LAYOUT.addRule(ALIGN_PARENT_TOP)
        val topLayout = LayoutUtils.inflateRelativeLayout(context, _LP_TOP_LAYOUT, 1012)
        Utils.setBackground(
            topLayout,
            ImageResources.getImage(7)?.let {
                NinePatchHelper.createNinePathWithCapInsets(context, it, 23, 21, 25, 23, Rect(21, 14, 21, 1))
            }
        )

        @Suppress("LocalVariableName")
        val _LP_TITLE_TEXT_VIEW = LayoutParams(-1, -1)
        _LP_TITLE_TEXT_VIEW.addRule(ALIGN_PARENT_BOTTOM)
        _LP_TITLE_TEXT_VIEW.addRule(CENTER_HORIZONTAL)

        val titleView = LayoutUtils.inflateTextView(context, _LP_TITLE_TEXT_VIEW, 1)
        titleView.setLines(1)
        titleView.setGravity(Gravity.CENTER)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // -0xfefeff is the ARGB int 0xFF010101, a nearly black opaque color.
        titleView.setTextColor(-0xfefeff)
        topLayout.addView(titleView)

        @Suppress("LocalVariableName")
        val _LP_CLOSE_LAYOUT = LayoutParams(closeButtonSize, closeButtonSize)
        _LP_CLOSE_LAYOUT.addRule(ALIGN_PARENT_BOTTOM)
        _LP_CLOSE_LAYOUT.addRule(ALIGN_PARENT_RIGHT)
        val closeLayout = LayoutUtils.inflateRelativeLayout(context, _LP_CLOSE_LAYOUT, 7)
        topLayout.addView(closeLayout)

        @Suppress("LocalVariableName")
        val _LP_CLOSE = LayoutParams(
            (closeButtonSize * 0.6).toInt(),
            (closeButtonSize * 0.6).toInt()
        )
        _LP_CLOSE.addRule(CENTER_IN_PARENT)

        val closeButton = LayoutUtils.inflateButton(context, _LP_CLOSE, 8)
        Utils.setBackground(closeButton, ImageResources.getImage(this.context))
        // Tapping close detaches the overlay and fires completeListener, the same as Back with no
        // history.
        closeButton.setOnClickListener { removeFromParent() }
        closeLayout.addView(closeButton)

        // # 내용 레이아웃
        @Suppress("LocalVariableName")
        val _LP_CONTENT_LAYOUT = LayoutParams(-1, -1)
        // BELOW and ABOVE refer to siblings 1012 and 1011 in centerLayout, so the content area
        // fills the space between the two bars.
        _LP_CONTENT_LAYOUT.addRule(BELOW, 1012)
        _LP_CONTENT_LAYOUT.addRule(ABOVE, 1011)
        val contentLayout = LayoutUtils.inflateRelativeLayout(context, _LP_CONTENT_LAYOUT, 1013)
        Utils.setBackground(
            contentLayout,
            ImageResources.getImage(8)?.let {
                NinePatchHelper.createNinePathWithCapInsets(this.context, it, 1, 21, 3, 23, Rect(13, 0, 13, 0))
            }
        )

        @Suppress("LocalVariableName")
        val _LP_WEB_VIEW = LayoutParams(-1, -1)
        val webView = LayoutUtils.inflateWebView(context, _LP_WEB_VIEW, 10)
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = "utf-8"
        // Both handlers return true and settle the JsResult from the dialog buttons; the page
        // stays blocked on the alert or confirm until one of them runs.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Utils.showAlert(view.context, null, message, null, { _, _ -> result.confirm() }, false)
                return true
            }

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Utils.showAlert(
                    view.context,
                    null, message, null, { _, _ -> result.confirm() },
                    null, { _, _ -> result.cancel() }, false
                )
                return true
            }
        }
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.webViewClient = AdWebViewClient()
        // Routes the WebView's key events to onKeyDown so Back works while the WebView has focus.
        webView.setOnKeyListener { _, keyCode, event -> onKeyDown(keyCode, event) }
        contentLayout.addView(webView)

        centerLayout.addView(tmpBottomLayout)
        centerLayout.addView(topLayout)
        centerLayout.addView(contentLayout)

        @Suppress("LocalVariableName")
        val _LP_PROGRESS = LayoutParams(topHeight, topHeight)
        _LP_PROGRESS.addRule(CENTER_IN_PARENT)

        val progress = LayoutUtils.inflateProgressBar(context, _LP_PROGRESS, 9)
        progress.setOnKeyListener { _, keyCode, event -> onKeyDown(keyCode, event) }
        centerLayout.addView(progress)

        outerLayout.addView(centerLayout)
        addView(outerLayout)

        // popup passes true here, so the bars and content start invisible and load shows them
        // later.
        if (hideWebViewNow) {
            hideWebView()
        }
    }

    /**
     * @param url String
     * @return Boolean
     */
    private fun handleUrl(url: String?): Boolean {
        // Returning false lets the WebView load the URL itself; null and about:blank are never
        // intercepted.
        if (url == null) return false
        if (url == "about:blank") return false

        var marketUrl = url

        if (marketUrl.startsWith("http://market.android.com/")) {
            marketUrl = marketUrl.replace("http://market.android.com/", "market://")
        }
        else if (marketUrl.startsWith("https://market.android.com/")) {
            marketUrl = marketUrl.replace("https://market.android.com/", "market://")
        }
        else if (marketUrl.startsWith("http://play.google.com/store/apps/")) {
            marketUrl = marketUrl.replace("http://play.google.com/store/apps/", "market://")
        }
        else if (marketUrl.startsWith("https://play.google.com/store/apps/")) {
            marketUrl = marketUrl.replace("https://play.google.com/store/apps/", "market://")
        }

        // tstore:, cstore:, market: 이런 프로토콜일 경우
        if (marketUrl.startsWith("market://") ||
            marketUrl.startsWith("tstore://") ||
            marketUrl.startsWith("cstore://") ||
            marketUrl.startsWith("ozstore://") ||
            marketUrl.startsWith("onestore://")
        ) {
            // The intent is tried first with setFlagForMarket(false) and, on any exception, built
            // again and tried with true. The alert appears only when both attempts fail.
            try {
                val aIntent = Intent(Intent.ACTION_VIEW)
                aIntent.setData(Uri.parse(marketUrl))

                if (marketUrl.startsWith("market://")) {
                    aIntent.setPackage("com.android.vending")
                }

                Utils.setFlagForMarket(aIntent, false)
                context.startActivity(aIntent)
            }
            catch (e: Exception) {
                // 다른 플래그로 다시 시도한다
                try {
                    val aIntent = Intent(Intent.ACTION_VIEW)
                    aIntent.setData(Uri.parse(marketUrl))
                    if (marketUrl.startsWith("market://")) {
                        aIntent.setPackage("com.android.vending")
                    }
                    Utils.setFlagForMarket(aIntent, true)
                    context.startActivity(aIntent)
                }
                catch (e2: Exception) {
                    Utils.showAlert(context, Resources.getResources().error_market_not_installed)
                }
            }
        }
        else if (marketUrl.startsWith("intent:")) {
            // pack stays null unless parsing succeeds, and handled stays false only after
            // ActivityNotFoundException or a failed retry, which leads to the Play Store fallback
            // below.
            var pack: String? = null
            var aIntent: Intent? = null
            var handled = false
            try {
                aIntent = Intent.parseUri(marketUrl, 0)
                // Clearing the component and selector and adding CATEGORY_BROWSABLE keeps the
                // parsed intent from naming a specific component; only the package and data decide
                // which app opens.
                aIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                aIntent.setComponent(null)
                aIntent.setSelector(null)
                pack = aIntent.getPackage()
                if (pack != null) {
                    Utils.setFlagForMarket(aIntent, false)
                    context.startActivity(aIntent)
                }
                else {
                    // An intent URI without a package only shows an alert and counts as handled,
                    // so the store fallback is skipped.
                    Utils.showAlert(context, Resources.getResources().error_no_market)
                }
                handled = true
            }
            catch (e: URISyntaxException) {
                Utils.showAlert(context, Resources.getResources().error_no_market)
                handled = true
            }
            catch (e: ActivityNotFoundException) {}
            catch (e: Exception) {
                try {
                    // Retry with the other flag value; aIntent is null here if parseUri itself
                    // threw something other than URISyntaxException.
                    Utils.setFlagForMarket(aIntent, true)
                    context.startActivity(aIntent)
                    handled = true
                }
                catch (e2: Exception) {}
            }

            if (!handled) {
                Log.d("TNK_AD", "no activity found for this intent.. try to go to Googleplay...")
                Utils.goAndroidMarket(context, pack, false)
            }
        }
        else if (marketUrl.startsWith("close://")) {
        }
        else if (marketUrl.startsWith("http://") || marketUrl.startsWith("https://")) {
            return false
        }
        else {
            // 그 외의 스킴은 activity 실행해 본다
            try {
                val aIntent = Intent(Intent.ACTION_VIEW)
                aIntent.setData(Uri.parse(marketUrl))

                Utils.setFlagForMarket(aIntent, false)
                context.startActivity(aIntent)
            }
            catch (e: Exception) {}
        }

        // Every non-http(s) URL ends here: the overlay is detached and true tells the WebView not
        // to load the URL.
        removeFromParent()
        return true
    }

    fun showProgress() {
        val progressBar = findView(9) as ProgressBar?
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
            // Giving the spinner focus keeps Back working while a page loads, through the
            // spinner's key listener.
            progressBar.requestFocus()
        }
    }

    fun hideProgress() {
        val progressBar = findView(9) as ProgressBar?
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * 상단, 하단, 내용 레이아웃을 표시한다
     */
    fun showWebView() {
        Logger.d("# showWebView...")
        // Shows and hides only the top bar, bottom bar and content area; the dimmed background and
        // center panel stay visible.
        findView(1012)?.visibility = View.VISIBLE
        findView(1011)?.visibility = View.VISIBLE
        findView(1013)?.visibility = View.VISIBLE
    }

    /**
     * 상단, 하단, 내용 레이아웃을 숨긴다
     */
    fun hideWebView() {
        findView(1012)?.visibility = View.INVISIBLE
        findView(1011)?.visibility = View.INVISIBLE
        findView(1013)?.visibility = View.INVISIBLE
    }

    /**
     * @param title String
     */
    fun setTitle(title: String?) {
        // The given title is ignored whenever defaultTitle is set, as judged by Utils.isNull.
        var title = title
        // 고정 Title 값이 지정되어 있을 경우 해당 값 사용
        if (!Utils.isNull(defaultTitle)) {
            title = defaultTitle
        }

        val textView = findView(1) as TextView?
        if (textView != null) {
            textView.text = title
        }
    }

    /**
     * @param defaultTitle String
     */
    fun setDefaultTitle(defaultTitle: String?) {
        this.defaultTitle = defaultTitle
    }

    /**
     * @param bottomText String
     */
    fun setBottomText(bottomText: String?) {
        val textView = findView(2) as TextView?
        if (textView != null) {
            textView.text = bottomText
        }
    }

    /**
     * @param layoutColor int
     */
    fun setTitleBottomLayoutColor(layoutColor: Int) {
        val topLayout = findView(1012) as RelativeLayout?
        val buttonLayout = findView(1011) as RelativeLayout?

        if (topLayout != null && buttonLayout != null) {
            // The bottom bar is replaced, not recolored: the old bar with its nine-patch is
            // removed and a new one with an empty text view 2 takes its place, so text from
            // setBottomText must be set again after this call.
            topLayout.setBackgroundColor(layoutColor)

            // The content area also loses its nine-patch and becomes plain white.
            val centerLayout = findView(1010) as RelativeLayout
            centerLayout.removeView(buttonLayout)
            val tmpButtonLayout = createBottomBar()!!
            tmpButtonLayout.setBackgroundColor(layoutColor)
            centerLayout.addView(tmpButtonLayout)

            val contentLayout = findView(1013) as RelativeLayout
            contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    private fun createBottomBar(): RelativeLayout? {
        // Both values are set in init, so this returns null only while scale data is missing or
        // zero.
        if (bottomHeight == 0 || screenScale == 0f) return null

        val bottomLayoutParam = LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight)
        bottomLayoutParam.addRule(ALIGN_PARENT_BOTTOM)

        val tmpButtonLayout = LayoutUtils.inflateRelativeLayout(context, bottomLayoutParam, 1011)
        tmpButtonLayout.setPadding(0, 0, 0, 0)

        val bottomTextParam = BuilderUtil.createLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            ALIGN_PARENT_TOP
        )
        // The 5-unit side margins scale with the screen; for a scale of 3 they are 15 px each.
        bottomTextParam.rightMargin = (5f * screenScale).toInt()
        bottomTextParam.leftMargin = (5f * screenScale).toInt()

        val buttonTextView = LayoutUtils.inflateTextView(context, bottomTextParam, 2)
        buttonTextView.setLines(1)
        buttonTextView.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        buttonTextView.setTextColor(Color.parseColor("#868686"))
        // Horizontal padding is a fixed 10 px, while vertical padding scales, for example 6 px at
        // a scale of 2.
        buttonTextView.setPadding(10, (screenScale * 3f).toInt(), 10, (screenScale * 3f).toInt())
        tmpButtonLayout.addView(buttonTextView)

        return tmpButtonLayout
    }

    /**
     * @param textColor int
     */
    fun setTitleBottomTextColor(textColor: Int) {
        val titleView = findView(1) as TextView?
        if (titleView != null) {
            titleView.setTextColor(textColor)
        }
        val bottomText = findView(2) as TextView?
        if (bottomText != null) {
            bottomText.setTextColor(textColor)
        }
    }

    /**
     * @param background Drawable
     */
    fun setCloseButtonBackground(background: Drawable?) {
        val closeButton = findView(8) as Button?
        if (closeButton != null) {
            // Besides the new drawable, the title and close area are re-anchored from the bar's
            // bottom edge to its vertical center.
            closeButton.background = background
            val titleView = findView(1) as TextView?
            if (titleView != null) {
                val titleViewParam = LayoutParams(-1, -1)
                titleViewParam.addRule(CENTER_IN_PARENT)
                titleView.layoutParams = titleViewParam
            }
            val closeLayout = findView(7) as RelativeLayout?
            if (closeLayout != null) {
                val closeLayoutParam = LayoutParams(closeButtonSize, closeButtonSize)
                closeLayoutParam.addRule(CENTER_VERTICAL)
                closeLayoutParam.addRule(ALIGN_PARENT_RIGHT)
                closeLayout.layoutParams = closeLayoutParam
            }
        }
    }

    /**
     * @param isBannerAd Boolean
     */
    fun setBannerAd(isBannerAd: Boolean) {
        bannerAd = isBannerAd
    }

    /**
     * Gives focus back to the original parent, detaches this view from whatever parent holds it,
     * then notifies completeListener.
     */
    fun removeFromParent() {
        if (parentView != null) {
            parentView!!.requestFocus()
        }
        if (getParent() is ViewGroup) {
            (getParent() as ViewGroup).removeView(this)
        }
        if (completeListener != null) {
            completeListener!!.onComplete()
        }
    }

    /**
     * WebView 로딩 처리를 위한 클래스
     */
    internal inner class AdWebViewClient : WebViewClient() {
        /**
         * Marks loading so load does not toggle the panel while a page is in progress.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loading = true
            showProgress()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Both overloads share handleUrl, so the WebView only navigates to http(s) and
            // about:blank URLs itself.
            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return handleUrl(url)
        }

        override fun onPageFinished(view: WebView?, url: String) {
            loading = false
            // Records the time so a load within 700 ms of this does not show or remove the panel.
            lastPageTime = System.currentTimeMillis()

            val title = view!!.title
            if (!Utils.isNull(title)) {
                if (!title!!.startsWith("http")) {
                    if (url.indexOf(title) <= 0) {
                        setTitle(view.title)
                    }
                }
            }
            hideProgress()
            view.requestFocus()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Both error callbacks reset the same state as onPageFinished, except the title, so
            // load's checks work after a failed page too.
            loading = false
            lastPageTime = System.currentTimeMillis()

            hideProgress()
            view.requestFocus()

            Logger.e("# onReceivedError : $failingUrl")
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            loading = false
            lastPageTime = System.currentTimeMillis()

            hideProgress()
            view.requestFocus()

            Logger.e("# New onReceivedError : ${request.url}")
        }
    }

    companion object {
        @JvmOverloads
        fun inflate(parentView: ViewGroup, progressMode: Boolean, isBannerAd: Boolean = false): AdWebView {
            // Id 95 is what getCurrentAdWebView and removeCurrentAdWebView look up in the
            // activity.
            val adWebView = AdWebView(parentView, progressMode, 95)
            adWebView.setBannerAd(isBannerAd)
            // Here width and height are the class's own fields, the parent's inner size computed
            // in init, not the view's measured size.
            adWebView.layoutParams = ViewGroup.LayoutParams(adWebView.width, adWebView.height)
            // Replaces the gray background from init with a fully transparent one.
            adWebView.setBackgroundColor(0x00FFFFFF)
            // An empty click listener makes the overlay clickable, so taps on the dimmed area are
            // consumed instead of reaching views beneath.
            adWebView.setOnClickListener { }
            return adWebView
        }

        fun popup(
            title: String?,
            navigateUrl: String,
            parentView: ViewGroup?,
            completeListener: TnkAdOnCompleteListener?,
            showProgressBar: Boolean,
            isBannerAd: Boolean
        ) {
            // With no parent there is nothing to size or attach to, so the call does nothing and
            // completeListener is never called.
            if (parentView == null) return

            val adWebView = inflate(parentView, true, isBannerAd)
            // The overlay is added to the parent's own parent when there is one, yet it is sized
            // from parentView in inflate.
            val parent: ViewGroup? = if (parentView.getParent() is ViewGroup)
                parentView.getParent() as ViewGroup
            else
                parentView
            parent?.addView(adWebView)
            adWebView.isFocusableInTouchMode = true
            adWebView.isFocusable = true
            // Focus is needed so Back key events reach onKeyDown.
            adWebView.requestFocus()
            adWebView.completeListener = completeListener
            adWebView.setTitle(title)
            // Listener and title are set before load because load may call handleUrl, which
            // removes the view and fires the listener right away.
            adWebView.load(navigateUrl)
        }

        fun popup(title: String?, navigateUrl: String, parentView: ViewGroup?, showProgressBar: Boolean) {
            popup(title, navigateUrl, parentView, null, showProgressBar, false)
        }

        fun getCurrentAdWebView(activity: Activity): AdWebView {
            // Casts without a check, so it fails if no view with id 95 is an AdWebView.
            return LayoutUtils.getViewById(activity, 95) as AdWebView
        }

        fun removeCurrentAdWebView(activity: Activity) {
            // The safe cast makes this a no-op when no overlay is showing.
            val currentUrlView = LayoutUtils.getViewById(activity, 95) as? AdWebView
            currentUrlView?.removeFromParent()
        }
    }
}
