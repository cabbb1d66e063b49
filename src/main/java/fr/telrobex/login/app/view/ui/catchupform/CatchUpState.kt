/*
 * Describes loading the form: Loading, Success with the visibility of each of the three fields, or
 * Error carrying a message resource and tracking page indicators.
 */
package fr.telrobex.login.app.view.ui.catchupform

import fr.telrobex.login.app.R
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage

sealed class CatchUpState {
    data class Success(
        val isGenderVisible: Boolean,
        val isZipCodeVisible: Boolean,
        val isBirthDateVisible: Boolean
    ) : CatchUpState()

    data class Error(
        override val errorMessage: Int = R.string.api_error_text_generic,
        override val pageIndicators: String
    ) :
        CatchUpState(), DisplayableWithErrorMessage, TrackingPage

    object Loading : CatchUpState()
}
