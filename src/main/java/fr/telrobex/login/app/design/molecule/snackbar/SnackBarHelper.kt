/*
 * Defines the fixed layouts a snackbar can take. Each SnackBarType bundles an icon, the visibility
 * and label resource of the ok and cancel buttons, and whether the snackbar closes itself. The
 * companion constants name the argument values used in that table. getSnackBarType turns a
 * styleable integer attribute into a type by its position in the enum.
 */
package fr.telrobex.login.app.design.molecule.snackbar

import android.content.res.TypedArray
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import fr.telrobex.login.app.R

class SnackBarHelper {
    companion object {
        /**
         * Named flags passed as the autoClosing argument below; only VALIDATION and INFORMATION
         * use the auto-closing value.
         */
        @JvmStatic
        val AUTO_CLOSING_ANIMATED = true
        @JvmStatic
        val NO_AUTO_CLOSING = false
        /**
         * Marks a button with no label resource; every type uses it only for a button that is
         * GONE.
         */
        @JvmStatic
        val NO_TEXT: Int? = null

        @JvmStatic
        fun getVisibilityFromChild(okButtonVisible: Int, cancelButtonVisible: Int): Int {
            return if (okButtonVisible == View.GONE && cancelButtonVisible == View.GONE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Arguments in order are: icon, snackBarVisible, ok visibility and text, cancel visibility and
     * text, and autoClosing. Only ACTION makes the snackBarVisible part VISIBLE, and it hides both
     * buttons, while every other type shows the cancel button.
     */
    enum class SnackBarType(
        val ic: Int,
        val snackBarVisible: Int,
        val okButtonVisible: Int,
        val okButtonText: Int?,
        val cancelButtonVisible: Int,
        val cancelButtonText: Int?,
        val autoClosing: Boolean
    ) {
        VALIDATION(
            R.drawable.ftv_login_ic_snackbar_validation,
            GONE,
            GONE,
            NO_TEXT,
            VISIBLE,
            R.string.ftv_login_snackbar_valid,
            AUTO_CLOSING_ANIMATED
        ),
        INFORMATION(
            R.drawable.ftv_login_ic_snackbar_information,
            GONE,
            VISIBLE,
            R.string.ftv_login_snackbar_retry,
            VISIBLE,
            R.string.ftv_login_snackbar_closing,
            AUTO_CLOSING_ANIMATED
        ),
        WARNING(
            R.drawable.ftv_login_ic_snackbar_alerte,
            GONE,
            GONE,
            NO_TEXT,
            VISIBLE,
            R.string.ftv_login_snackbar_closing,
            NO_AUTO_CLOSING
        ),
        /**
         * Uses the same icon as WARNING but also shows a retry button.
         */
        ERROR(
            R.drawable.ftv_login_ic_snackbar_alerte,
            GONE,
            VISIBLE,
            R.string.ftv_login_snackbar_retry,
            VISIBLE,
            R.string.ftv_login_snackbar_leave,
            NO_AUTO_CLOSING
        ),
        ACTION(
            R.drawable.ftv_login_ic_snackbar_action,
            VISIBLE,
            GONE,
            NO_TEXT,
            GONE,
            NO_TEXT,
            NO_AUTO_CLOSING
        );

        companion object {
            @JvmStatic
            fun getSnackBarType(array: TypedArray): SnackBarType =
                values()[array.getInt(R.styleable.SnackBarComponent_snackbarType, -1)]
        }
    }
}
