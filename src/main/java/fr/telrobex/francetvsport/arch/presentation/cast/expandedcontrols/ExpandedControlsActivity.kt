package fr.telrobex.francetvsport.arch.presentation.cast.expandedcontrols

import android.view.Menu

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * Expanded cast controller screen; only the options-menu result differs from
 * ExpandedControllerActivity.
 */
class ExpandedControlsActivity : ExpandedControllerActivity() {
    /**
     * Lets super build the menu, then always reports the menu as shown.
     * */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }
}
