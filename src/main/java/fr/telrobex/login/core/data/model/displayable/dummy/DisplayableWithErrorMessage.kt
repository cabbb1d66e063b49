package fr.telrobex.login.core.data.model.displayable.dummy

import androidx.annotation.StringRes

/** A state that the screen shows as this message. */
interface DisplayableWithErrorMessage {
    @get:StringRes
    val errorMessage: Int
}
