/*
 * Base for ticket authentication result screens: subclasses supply the layout and the intent to
 * return to, and system back, the confirm card and the back button all call navigateBack. onCreate
 * registers the back callback, binds the card, wires listeners and tints the card by offer rank,
 * in an order the lateinit card requires.
 */
package com.eltetec.offerwall.ui.ticket.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.eltetec.offerwall.R
import com.eltetec.offerwall.tabs.ClickListener
import com.eltetec.offerwall.tabs.UiUtils
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity
import e.OnBackPressedCallback

abstract class EltetecBaseTicketAuthResultActivity : EltetecCommonTicketActivity() {

    protected lateinit var cardView: CardView

    abstract fun getResultLayoutId(): Int

    abstract fun createResultIntent(context: Context): Intent

    override fun getContentLayoutId(): Int = getResultLayoutId()

    override fun requiresAgreement(): Boolean = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing target instance in the task and drops the
     * activities above it instead of starting a new one; this screen then finishes.
     */
    fun navigateBack() {
        val intent = createResultIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startWithOffer(intent)
        finish()
    }

    override fun setBackClickListener() {
        super.setBackClickListener()
        cardView?.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                navigateBack()
            }
        })

        backButton.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                navigateBack()
            }
        })
    }

    override fun bindViews() {
        super.bindViews()
        cardView = findViewById(R.id.eltetec_confirm)
    }

    fun setupCardColor() {
        updateMenuVisibility()

        val offerColor = UiUtils.getOfferRankOrDefault(offer)

        cardView.setCardBackgroundColor(offerColor)
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            onBackPressedDispatcher.addCallback(backCallback)
            // bindViews must run before setBackClickListener and setupCardColor, which both use
            // cardView.
            bindViews()
            setBackClickListener()
            setupCardColor()
        }
}
