/*
 * Function object passing each integer state straight to the activity's onStateUpdateChange
 * handler.
 */
package fr.telrobex.francetvsport.arch.presentation.base

internal class OnStateUpdateChangeListener(
    private val activity: BaseMainActivity
) : (Int) -> Unit {
    override operator fun invoke(state: Int) {
        activity.onStateUpdateChange(state)
    }
}
