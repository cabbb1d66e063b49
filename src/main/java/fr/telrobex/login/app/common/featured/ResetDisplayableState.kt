package fr.telrobex.login.app.common.featured

import androidx.annotation.StringRes

/** What a reset-password screen shows for each state of its request. */
interface ResetDisplayableState {
    fun makeLoader()
    fun makeErrorServer()
    fun makeErrorTokenExpired()
    fun makeSuccessServer()
    fun makeErrorIfEmailNotRegistered(
        @StringRes errorMessage: Int,
        trackingDelegateForDisplay: () -> Unit,
        trackingDelegateForClick: () -> Unit,
        goToRegister: (String) -> Unit,
    )
}
