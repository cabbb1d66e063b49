/*
 * A countdown variant of AdsControllerView. It hides the more-info view during init and only shows
 * itself when it has a parent. It writes the remaining value, formatted through a string resource,
 * into counterView.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.ui.R

internal class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AdsControllerView(context, attrs, defStyleAttr) {

    /**
     * A nullable lazy lookup, so init does nothing when the layout lacks this view.
     */
    private val moreInfoView: TextView? by lazy {
        findViewById(R.id.ftv_ads_more_info)
    }

    override fun init(eventsManager: EventsManager) {
        super.init(eventsManager)
        moreInfoView?.visibility = View.GONE
    }

    override fun show(hideWithDelay: Boolean) {
        // Only show the countdown when it is attached to a layout
        if (parent == null) return
        super.show(hideWithDelay)
    }

    /**
     * Each call replaces the counter text, with remaining inserted into the countdown string
     * resource.
     */
    fun updateCountdown(remaining: Int) {
        counterView.text = context.resources?.getString(
            R.string.ftv_player_countdown_before_ads,
            remaining,
        )
    }
}
