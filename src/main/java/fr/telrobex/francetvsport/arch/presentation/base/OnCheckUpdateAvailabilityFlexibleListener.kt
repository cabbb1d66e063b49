/*
 * Function object forwarding each flexible-update availability flag unchanged to the activity's
 * onCheckUpdateAvailabilityFlexible handler.
 */
package fr.telrobex.francetvsport.arch.presentation.base

internal class OnCheckUpdateAvailabilityFlexibleListener(
    private val activity: BaseMainActivity
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        activity.onCheckUpdateAvailabilityFlexible(value)
    }
}
