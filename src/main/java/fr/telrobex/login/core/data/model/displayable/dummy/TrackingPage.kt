package fr.telrobex.login.core.data.model.displayable.dummy

/** A state that tracking reports with these page indicators. */
interface TrackingPage {
    val pageIndicators: String
}
