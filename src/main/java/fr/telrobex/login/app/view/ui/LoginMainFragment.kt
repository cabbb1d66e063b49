/*
 * Builds the login flow's screens as fragments whose arguments Bundle carries a screen label, a
 * toolbar flag, a toolbar image resource and, for all but the deep-link reset, the page the user
 * came from. Each factory also replaces the process-wide SingletonNavigation.loginNavigation with
 * one built from the given FragmentManager and container id. The navigation in use is therefore
 * whatever the most recent factory call set up, whichever screen is actually displayed.
 */
package fr.telrobex.login.app.view.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import fr.telrobex.login.app.view.MyAccountFragment
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.navigation.newNavigation
import fr.telrobex.login.app.view.ui.landing.LandingFragment
import fr.telrobex.login.app.view.ui.reset.mail.ResetPasswordStepMailFragment
import fr.telrobex.login.app.view.ui.reset.password.ResetPasswordStepPasswordFragment
import fr.telrobex.login.app.view.ui.signin.ConnectFragment
import fr.telrobex.login.app.view.ui.signup.RegisterFragment
import org.intellij.lang.annotations.Identifier

/**
 * Holds no state; its companion object only groups the factory methods.
 */
class LoginMainFragment {

    companion object {

        /**
         * Writes its values under the keys shared by all these factories. pageProvenance defaults
         * to null and is then stored as a null entry, so readers get null rather than a missing
         * key.
         */
        fun newLanding(
            fragmentManager: FragmentManager,
            fragmentContainerViewId: Int,
            isDisplayToolbar: Boolean = true,
            pageProvenance: String? = null,
            @Identifier logoHeaderResId: Int,
            isMandatoryLogin: Boolean = false
        ): LandingFragment =
            LandingFragment().apply {
                // Arguments are set inside apply before the fragment is returned, so they exist
                // before any lifecycle callback reads them, and the Bundle is what the system
                // keeps when it recreates the fragment.
                arguments = Bundle().apply {
                    putString("screenName", "landing")
                    putBoolean("isDisplayToolbar", isDisplayToolbar)
                    putString("pageProvenance", pageProvenance)
                    putInt("toolbarImageResId", logoHeaderResId)
                }
                // Runs at creation, not at display, so merely building a fragment redirects the
                // shared navigation to this FragmentManager and container.
                SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
            }

        /**
         * Same Bundle layout as newLanding with the label "register".
         */
        fun newRegister(
                fragmentManager: FragmentManager,
                fragmentContainerViewId: Int,
                isDisplayToolbar: Boolean = true,
                pageProvenance: String? = null,
                @Identifier logoHeaderResId: Int
        ): RegisterFragment =
                RegisterFragment().apply {
                    arguments = Bundle().apply {
                        putString("screenName", "register")
                        putBoolean("isDisplayToolbar", isDisplayToolbar)
                        putString("pageProvenance", pageProvenance)
                        putInt("toolbarImageResId", logoHeaderResId)
                    }
                    SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
                }

        /**
         * The put order differs from the other factories, but Bundle lookups are by key, so the
         * stored arguments are equivalent.
         */
        fun newMyAccount(
                fragmentManager: FragmentManager,
                fragmentContainerViewId: Int,
                isDisplayToolbar: Boolean = true,
                pageProvenance: String? = null,
                @Identifier logoHeaderResId: Int
        ): MyAccountFragment =
                MyAccountFragment().apply {
                    arguments = Bundle().apply {
                        putString("screenName", "my_account")
                        putBoolean("isDisplayToolbar", isDisplayToolbar)
                        putInt("toolbarImageResId", logoHeaderResId)
                        putString("pageProvenance", pageProvenance)
                    }
                    SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
                }

        /**
         * Same Bundle layout as the other factories with the label
         * "screen_reset_password_from_mail".
         */
        fun newResetPasswordFromMail(
                fragmentManager: FragmentManager,
                fragmentContainerViewId: Int,
                isDisplayToolbar: Boolean = true,
                pageProvenance: String? = null,
                @Identifier logoHeaderResId: Int
        ): ResetPasswordStepMailFragment =
                ResetPasswordStepMailFragment().apply {
                    arguments = Bundle().apply {
                        putString("screenName", "screen_reset_password_from_mail")
                        putBoolean("isDisplayToolbar", isDisplayToolbar)
                        putInt("toolbarImageResId", logoHeaderResId)
                        putString("pageProvenance", pageProvenance)
                    }
                    SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
                }

        // Copier uniquement l'id du lien de réinitialisation dans deepLinkId
        fun newResetPasswordFromDeeplink(
                fragmentManager: FragmentManager,
                fragmentContainerViewId: Int,
                deepLinkId: String,
                isDisplayToolbar: Boolean = true,
                @Identifier logoHeaderResId: Int
        ): ResetPasswordStepPasswordFragment {
            // Unlike the other factories this one stores no pageProvenance; it stores the reset
            // token instead.
            return ResetPasswordStepPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("screenName", "screen_name_reset_password")
                    // deepLinkId is non-null, so this entry is present in every Bundle this
                    // factory builds.
                    putString("passwordResetToken", deepLinkId)
                    putBoolean("isDisplayToolbar", isDisplayToolbar)
                    putInt("toolbarImageResId", logoHeaderResId)
                }
                SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
            }
        }

        fun newConnect(
                fragmentManager: FragmentManager,
                fragmentContainerViewId: Int,
                isDisplayToolbar: Boolean = true,
                pageProvenance: String? = null,
                @Identifier logoHeaderResId: Int,
                customRegisterNavigationAction: (() -> Unit)? = null
        ): ConnectFragment {
            return ConnectFragment().apply {
                arguments = Bundle().apply {
                    putString("screenName", "connect")
                    putBoolean("isDisplayToolbar", isDisplayToolbar)
                    putInt("toolbarImageResId", logoHeaderResId)
                    putString("pageProvenance", pageProvenance)
                }
                SingletonNavigation.loginNavigation = newNavigation(fragmentManager, fragmentContainerViewId)
                // The callback lives on the instance, not in the Bundle, so a fragment recreated
                // by the system from its arguments no longer has it; a null argument is assigned
                // as given.
                this.customRegisterNavigationAction = customRegisterNavigationAction
            }
        }
    }
}
