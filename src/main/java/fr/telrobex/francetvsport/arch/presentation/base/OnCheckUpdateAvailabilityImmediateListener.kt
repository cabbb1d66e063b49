/*
 * Function object forwarding each immediate-update availability flag unchanged to the activity's
 * onCheckUpdateAvailabilityImmediate handler.
 */
package fr.telrobex.francetvsport.arch.presentation.base

internal class OnCheckUpdateAvailabilityImmediateListener(
    private val activity: BaseMainActivity
) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        activity.onCheckUpdateAvailabilityImmediate(value)
    }
}
