/*
 * Models the outcome of sending the form as a closed set of states: loading, success, a zip code
 * error, or a general error that carries a string resource message and a tracking page value.
 */
package fr.telrobex.login.app.view.ui.catchupform

import androidx.annotation.StringRes
import fr.telrobex.login.app.R
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage

/**
 * Holds the result of sending the form.
 */
sealed class SendFormState {
    object Loading : SendFormState()
    object Success : SendFormState()
    object ZipCodeError : SendFormState()
    /**
     * Only this state carries data; when no message is given it falls back to the generic API
     * error text, but the page value must always be supplied.
     */
    data class Error(
        @StringRes override val errorMessage: Int = R.string.api_error_text_generic,
        override val pageIndicators: String
    ) :
        SendFormState(), DisplayableWithErrorMessage, TrackingPage
}
