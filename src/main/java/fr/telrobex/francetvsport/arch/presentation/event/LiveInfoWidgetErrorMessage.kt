package fr.telrobex.francetvsport.arch.presentation.event

/**
 * Builds the error log text from the exception's message each time it is invoked.
 */
internal class LiveInfoWidgetErrorMessage(
    private val e: Exception,
) : () -> String {
    override fun invoke(): String {
        return "setMedalsWidget error ${e.message}"
    }
}
