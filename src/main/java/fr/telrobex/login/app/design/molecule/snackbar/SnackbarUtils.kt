/*
 * Extension functions that set up a SnackBarComponent as a validation, information, warning, error
 * or action snackbar, most with one overload taking resource ids and one taking plain strings.
 * Each calls showWithType with a SnackBarHelper type and the title, then applies whichever
 * optional cancel caption, valid caption and icon are given. Some also wire click listeners and
 * the component's mutable onHideDelegate. Because these are per-component state, anything a
 * function does not set is left as an earlier call on the same component set it.
 */
package fr.telrobex.login.app.design.molecule.snackbar

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import fr.telrobex.login.app.R
import fr.telrobex.login.app.view.components.YesNoButtonComponent

/**
 * Resource-id variant: dismissButtonText is resolved through resources.getString. onClosing
 * replaces onHideDelegate only when non-null, so passing null keeps whatever delegate an earlier
 * call installed.
 */
fun SnackBarComponent.snackbarValid(
    uid: Long = 0,
    title: Int,
    dismissButtonText: Int? = null,
    icResId: Int? = null,
    onClosing: (() -> Unit)? = null
) {
    // showWithType runs before the optional overrides, so the caption and icon set below are
    // applied after it.
    showWithType(SnackBarHelper.SnackBarType.VALIDATION, title)

    if (dismissButtonText != null) {
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = resources.getString(dismissButtonText)
    }

    if (icResId != null) {
        // With a null theme, ResourcesCompat.getDrawable loads icResId without theme attributes;
        // an id with no matching resource throws Resources.NotFoundException.
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icResId,
                null
            )
        )
    }

    onClosing?.let { closing ->
        onHideDelegate = closing
    }
}

/**
 * Same flow as the resource-id overload, but dismissButtonText is assigned to the button as-is,
 * with no resource lookup.
 */
fun SnackBarComponent.snackbarValid(
    uid: Long = 0,
    title: String,
    dismissButtonText: String? = null,
    icResId: Int? = null,
    onClosing: (() -> Unit)? = null
) {
    showWithType(SnackBarHelper.SnackBarType.VALIDATION, title)

    if (dismissButtonText != null) {
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = dismissButtonText
    }

    if (icResId != null) {
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icResId,
                null
            )
        )
    }

    onClosing?.let { closing ->
        onHideDelegate = closing
    }
}

/**
 * Unlike snackbarValid, onHideDelegate is always assigned here, and the default empty lambda
 * clears any earlier delegate. The valid button runs onValidating; the cancel button calls
 * hideWithDelay.
 */
fun SnackBarComponent.snackbarInformation(
    title: Int,
    dismissButtonText: Int? = null,
    icResId: Int? = null,
    validButton: Int? = null,
    onClosing: () -> Unit = {},
    onValidating: () -> Unit = {}
) {
    showWithType(SnackBarHelper.SnackBarType.INFORMATION, title)

    validButton?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_valid).text = resources.getString(button)
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = resources.getString(button)
    }

    // This listener only invokes onValidating and does not call hideWithDelay, so the snackbar
    // stays shown unless onValidating hides it.
    findViewById<MaterialButton>(R.id.snackbar_valid).setOnClickListener { onValidating.invoke() }

    // Cancel goes through hideWithDelay instead of calling onClosing; onClosing is only stored in
    // onHideDelegate.
    findViewById<View>(R.id.snackbar_cancel).setOnClickListener { hideWithDelay() }

    onHideDelegate = onClosing

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }
}

/**
 * String overload of the information snackbar. Here onHideDelegate is assigned before the cancel
 * listener, which changes nothing, since both steps only store values.
 */
fun SnackBarComponent.snackbarInformation(
    title: String,
    dismissButtonText: String? = null,
    icResId: Int? = null,
    validButton: String? = null,
    onClosing: () -> Unit = {},
    onValidating: () -> Unit = {}
) {
    showWithType(SnackBarHelper.SnackBarType.INFORMATION, title)

    validButton?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_valid).text = button
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = button
    }

    findViewById<MaterialButton>(R.id.snackbar_valid).setOnClickListener { onValidating.invoke() }

    onHideDelegate = onClosing

    findViewById<View>(R.id.snackbar_cancel).setOnClickListener { hideWithDelay() }

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }
}

/**
 * Sets only the title, icon and cancel caption. It registers no listener and leaves onHideDelegate
 * untouched, so the cancel button keeps whatever listener an earlier call on this component set.
 */
fun SnackBarComponent.snackbarWarning(
    title: Int,
    dismissButtonText: Int? = null,
    icResId: Int? = null
) {
    showWithType(SnackBarHelper.SnackBarType.WARNING, title)

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = resources.getString(button)
    }
}

fun SnackBarComponent.snackbarWarning(
    title: String,
    dismissButtonText: String? = null,
    icResId: Int? = null
) {
    showWithType(SnackBarHelper.SnackBarType.WARNING, title)

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = button
    }
}

/**
 * The cancel button neither calls hideWithDelay nor changes onHideDelegate. Instead it schedules
 * onClosing after a fixed delay.
 */
fun SnackBarComponent.snackbarError(
    title: Int,
    dismissButtonText: Int? = null,
    icResId: Int? = null,
    validButton: Int? = null,
    onClosing: () -> Unit = {},
    onValidating: () -> Unit = {}
) {
    showWithType(SnackBarHelper.SnackBarType.ERROR, title)

    validButton?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_valid).text = resources.getString(button)
    }

    findViewById<MaterialButton>(R.id.snackbar_valid)
        .setOnClickListener { onValidating.invoke() }

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel)
            .text = resources.getString(button)
    }
    findViewById<MaterialButton>(R.id.snackbar_cancel).setOnClickListener {
        // postDelayed queues onClosing on this view, so a tap at 0 ms runs it at 330 ms. Each tap
        // posts its own call, so two quick taps run onClosing twice.
        postDelayed({ onClosing() }, 330L)
    }
}

/**
 * String overload of the error snackbar, with the same 330 ms delay on cancel.
 */
fun SnackBarComponent.snackbarError(
    title: String,
    dismissButtonText: String? = null,
    icResId: Int? = null,
    validButton: String? = null,
    onClosing: () -> Unit = {},
    onValidating: () -> Unit = {}
) {
    showWithType(SnackBarHelper.SnackBarType.ERROR, title)

    validButton?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_valid).text = button
    }

    findViewById<MaterialButton>(R.id.snackbar_valid)
        .setOnClickListener { onValidating.invoke() }

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }

    dismissButtonText?.let { button ->
        findViewById<MaterialButton>(R.id.snackbar_cancel).text = button
    }

    findViewById<MaterialButton>(R.id.snackbar_cancel).setOnClickListener {
        postDelayed({ onClosing() }, 330L)
    }
}

/**
 * The title defaults to the keep-me-logged string resource. Both the yes path and the dismiss path
 * run their delegate delayBetweenAnimation milliseconds late.
 */
fun SnackBarComponent.snackbarAction(
    delayBetweenAnimation : Long,
    @StringRes
    title: Int = R.string.ftv_login_login_snackbar_title_keep_me_logged,
    icResId: Int? = null,
    onValidatingYesDelegate: () -> Unit,
    onDismissDelegate: () -> Unit
) {
    // The yes listener is registered before showWithType. It calls hideWithDelay first, then posts
    // onValidatingYesDelegate; with delayBetweenAnimation = 300, the delegate runs 300 ms after
    // the tap.
    findViewById<YesNoButtonComponent>(R.id.snackbar_yesno)
        .setVerificationListener {
            hideWithDelay()
            postDelayed({ onValidatingYesDelegate.invoke() }, delayBetweenAnimation)
        }

    showWithType(SnackBarHelper.SnackBarType.ACTION, title)

    findViewById<View>(R.id.snackbar_cancel).setOnClickListener { hideWithDelay() }

    // onDismissDelegate is wrapped, so it runs delayBetweenAnimation milliseconds after
    // onHideDelegate is invoked, not at that moment.
    onHideDelegate = {
        postDelayed({ onDismissDelegate.invoke() }, delayBetweenAnimation)
    }

    icResId?.let { icon ->
        findViewById<AppCompatImageView>(R.id.snackbar_icon).setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icon,
                null
            )
        )
    }
}
