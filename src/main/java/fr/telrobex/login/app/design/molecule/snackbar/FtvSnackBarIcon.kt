package fr.telrobex.login.app.design.molecule.snackbar

import fr.telrobex.login.app.R

/** Snack Bar Icon (all possibilities) */
sealed class FtvSnackBarIcon {

    /**
     * Drawable resource id shown in the snack bar icon. Each object fixes its own drawable, while
     * IconCustom takes any id and defaults to 0 when none is given.
     */
    abstract val iconResId: Int

    /** Validation icon */
    object IconValid : FtvSnackBarIcon() {
        override val iconResId: Int = R.drawable.ftv_login_ic_snackbar_validation
    }

    /** Error icon */
    object IconError : FtvSnackBarIcon() {
        override val iconResId: Int = R.drawable.ftv_login_ic_snackbar_alerte
    }

    /** Warning (information) icon */
    object IconWarning : FtvSnackBarIcon() {
        override val iconResId: Int = R.drawable.ftv_login_ic_snackbar_information
    }

    /** Action icon */
    object iconKey : FtvSnackBarIcon() {
        override val iconResId: Int = R.drawable.ftv_login_ic_snackbar_action
    }

    /** Custom icon given by its drawable resource */
    data class IconCustom(
        override val iconResId: Int = 0
    ) : FtvSnackBarIcon()
}
