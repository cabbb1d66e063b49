package fr.telrobex.login.app.common.featured

import android.view.View
import android.widget.ImageView
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl

/** A screen whose back arrow and logo are shown only when the host asks for the toolbar. */
interface MayHaveToolbar {
    val backArrow: ImageView
    val appLogo: ImageView

    fun shouldDisplayToolbar(isDisplayToolbar: Boolean, navigation: LoginNavigationImpl?) {
        val visibility = if (isDisplayToolbar) View.VISIBLE else View.GONE
        backArrow.visibility = visibility
        appLogo.visibility = visibility
        backArrow.setOnClickListener { backArrow.navigateUp(navigation) }
    }
}
