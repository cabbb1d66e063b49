/*
 * Holds what a custom snackbar shows: visibility, message text and icon, defaulting to hidden,
 * empty text and the bell icon.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.annotation.DrawableRes
import fr.telrobex.francetvsport.arch.R

data class CustomSnackBarUiModel(
    val shouldShowSnackBar: Boolean = false,
    val textMessageSnackBar: String = "",
    @DrawableRes val iconRes: Int = R.drawable.bell_enabled
)
