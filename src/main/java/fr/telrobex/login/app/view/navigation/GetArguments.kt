/*
 * Passes login navigation settings between fragments in argument bundles. defineArgument writes
 * the toolbar flag, mail, reset token, toolbar image and an optional token, and the Fragment
 * properties read the same keys back. newNavigation can therefore rebuild an equal
 * LoginNavigationImpl from any fragment opened this way.
 */
package fr.telrobex.login.app.view.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fr.telrobex.login.app.R
import fr.telrobex.login.core.domain.Token

fun Fragment.newNavigation(fragmentManager: FragmentManager, id: Int) =
    LoginNavigationImpl(
        fragmentManager,
        isDisplayToolbar,
        userMail,
        passwordResetToken,
        id,
        toolbarImageRes
    )

fun LoginNavigationImpl.defineArgument(
    arguments: Bundle? = null,
    userMail: String? = null,
    passwordResetToken: String? = null,
    token: Token? = null
): Bundle {
    val bundle = (arguments ?: Bundle()).apply {
        putBoolean("isDisplayToolbar", isDisplayToolbar)
        // A non-null argument overrides the navigation's stored mail, and the reset token below
        // follows the same rule.
        putString("userMail", userMail?.let { userMail } ?: this@defineArgument.userMail)
        putString(
            "passwordResetToken", passwordResetToken?.let { passwordResetToken }
                ?: this@defineArgument.passwordResetToken
        )
        putInt("toolbarImageResId", toolbarImageResId)
        token?.let {
            putParcelable("extra_token", it)
        }
    }

    return bundle
}

val Fragment.pageProvenance
    get() = arguments?.getString("pageProvenance")

val Fragment.isDisplayToolbar
    get() = arguments?.getBoolean("isDisplayToolbar", false) ?: false

/**
 * Bundle.getInt returns 0 for a missing key, so the default logo is used only when the fragment
 * has no arguments.
 */
val Fragment.toolbarImageRes
    get() = arguments?.getInt("toolbarImageResId") ?: R.drawable.ftv_login_ic_logo_app

val Fragment.userMail: String
    get() = arguments?.getString("userMail") ?: ""

val Fragment.passwordResetToken: String
    get() = arguments?.getString("passwordResetToken") ?: ""
