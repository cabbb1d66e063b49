/*
 * Fragment helpers for the login screens. One sets up the shared-element enter transition only
 * when the toolbar is shown. The other puts the toolbar image on the app logo view.
 */
package fr.telrobex.login.app.common.extension

import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater

import fr.telrobex.login.app.R
import fr.telrobex.login.app.view.navigation.isDisplayToolbar
import fr.telrobex.login.app.view.navigation.toolbarImageRes

fun Fragment.initTransitionWithLogoAndBack() {
    if (isDisplayToolbar) {
        sharedElementEnterTransition =
                TransitionInflater.from(requireContext())
                        .inflateTransition(R.transition.shared_transition_details)
        allowReturnTransitionOverlap = true
        allowEnterTransitionOverlap = true
    }
}

fun Fragment.initLogo() {
    // Does nothing before the fragment's view exists or when the layout has no logo view.
    view?.let {
        it.findViewById<ImageView>(R.id.ftv_login_appLogo)?.setImageResource(toolbarImageRes)
    }
}
