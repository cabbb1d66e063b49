/*
 * Wraps the blocked screen's back arrow and logo so the MayHaveToolbar default logic can act on
 * them.
 */
package fr.telrobex.login.app.view.ui.blocked

import android.widget.ImageView
import fr.telrobex.login.app.common.featured.MayHaveToolbar
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl

/**
 * Map the screen views that requires logic
 */
internal class BlockedView(override val backArrow: ImageView,
                           override val appLogo: ImageView) : MayHaveToolbar {

    /**
     * Only delegates to the interface's default implementation, so the behaviour comes entirely
     * from MayHaveToolbar.
     */
    override fun shouldDisplayToolbar(isDisplayToolbar: Boolean, navigation: LoginNavigationImpl?) =
            super.shouldDisplayToolbar(isDisplayToolbar, navigation)

}
