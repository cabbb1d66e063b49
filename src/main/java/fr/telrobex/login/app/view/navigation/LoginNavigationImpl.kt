/*
 * Runs login flow navigation as fragment transactions in one container. Each goTo method creates
 * the target fragment and gives it a bundle from defineArgument carrying this object's toolbar
 * flag, mail, reset token and toolbar image. It then hands the fragment to goToFragment, which
 * replaces the container content, records a back stack entry if asked and commits. Because every
 * bundle repeats these settings, a fragment opened here can build an equal navigation with
 * newNavigation.
 */
package fr.telrobex.login.app.view.navigation

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.telrobex.login.app.R
import fr.telrobex.login.app.view.MyAccountFragment
import fr.telrobex.login.app.view.ui.blocked.BlockedAccountFragment
import fr.telrobex.login.app.view.ui.catchupform.CatchUpFormFragment
import fr.telrobex.login.app.view.ui.landing.LandingFragment
import fr.telrobex.login.app.view.ui.reset.mail.ResetPasswordStepMailFragment
import fr.telrobex.login.app.view.ui.reset.password.ResetPasswordStepPasswordFragment
import fr.telrobex.login.app.view.ui.signin.ConnectFragment
import fr.telrobex.login.app.view.ui.signup.RegisterFragment
import fr.telrobex.login.core.domain.Token
import org.intellij.lang.annotations.Identifier

class LoginNavigationImpl(
    val fragmentManager: FragmentManager,
    override val isDisplayToolbar: Boolean,
    override val userMail: String,
    override val passwordResetToken: String,
    val layoutId: Int,
    @Identifier val toolbarImageResId: Int
) : LoginNavigation {
    /**
     * The class name is both the transaction tag and the back stack entry name, so two instances
     * of one screen share that name.
     */
    private fun getFragmentTag(fragment: Fragment) = fragment.javaClass.name

    private fun goToFragment(
        newFragment: Fragment,
        logo: View? = null,
        back: View? = null,
        addToBackStack: Boolean = true,
    ) {
        // Navigation is skipped once the manager is destroyed, because a transaction can no longer
        // be committed then.
        if (fragmentManager.isDestroyed) return

        val transaction = fragmentManager.beginTransaction()
        // The flag read here comes from the bundle the caller attached just before, so it equals
        // this navigation's isDisplayToolbar.
        if (newFragment.isDisplayToolbar) transaction.setCustomAnimations(
            R.anim.ftv_login_slide_in_right,
            R.anim.ftv_login_slide_out_left,
            R.anim.ftv_login_slide_in_left,
            android.R.anim.slide_out_right
        )
        // Shared elements are matched by each view's transitionName, and only on Lollipop or
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            logo?.let { transaction.addSharedElement(it, logo.transitionName) }
            back?.let { transaction.addSharedElement(it, back.transitionName) }
        }
        if (addToBackStack) transaction.addToBackStack(getFragmentTag(newFragment))
        transaction.replace(layoutId, newFragment, getFragmentTag(newFragment))
        // commit schedules the transaction, which runs later on the main thread, not before this
        // method returns.
        transaction.commit()
    }

    override fun navigateUp() {
        fragmentManager.popBackStack()
    }

    override fun goToLanding(logo: View?, back: View?) {
        goToFragment(
            LandingFragment().apply { arguments = defineArgument() },
            logo = logo,
            back = back,
        )
    }

    override fun goToRegister(userMail: String, logo: View?, back: View?) {
        goToFragment(
            RegisterFragment().apply { arguments = defineArgument(userMail = userMail) },
            logo = logo,
            back = back,
        )
    }

    override fun goToBlockedAccount(userMail: String, logo: View?, back: View?) {
        goToFragment(
            BlockedAccountFragment().apply { arguments = defineArgument(userMail = userMail) },
            logo = logo,
            back = back,
        )
    }

    override fun goToConnect(userMail: String, logo: View?, back: View?) {
        goToFragment(
            ConnectFragment().apply { arguments = defineArgument(userMail = userMail) },
            logo = logo,
            back = back,
        )
    }

    override fun goToForgetPasswordReset(logo: View?, back: View?) {
        goToFragment(
            ResetPasswordStepPasswordFragment().apply { arguments = defineArgument() },
            logo = logo,
            back = back,
        )
    }

    override fun goToForgottenPasswordMail(userMail: String, logo: View?, back: View?) {
        goToFragment(
            ResetPasswordStepMailFragment().apply { arguments = defineArgument(userMail = userMail) },
            logo = logo,
            back = back,
        )
    }

    /**
     * The fragment's existing arguments are passed in, so defineArgument adds its keys to that
     * bundle instead of replacing it; null gives a new bundle. With addToBackStack false, popping
     * the back stack does not undo this replace.
     */
    override fun goToCatchUpForm(token: Token, logo: View?) {
        goToFragment(
            CatchUpFormFragment.newInstance(token).apply { arguments = defineArgument(arguments = arguments) },
            logo = logo,
            addToBackStack = false,
        )
    }

    override fun goToUpdateUser(logo: View?, back: View?) {
        goToFragment(
            MyAccountFragment().apply { arguments = defineArgument() },
            logo = logo,
            back = back,
        )
    }
}
