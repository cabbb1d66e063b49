package fr.telrobex.francetvsport.arch.infrastructure.tracker.flagship

import com.abtasty.flagship.main.Flagship

import javax.inject.Inject

class FlagshipHelper @Inject constructor() {

    /** Track a login action*/
    fun trackLogin(visitorId: String) {
        // Only the visitor id is passed; both other arguments are always null.
        Flagship.authenticateVisitor(visitorId, null, null)
    }

    /** Track a log out action*/
    fun trackLogout() {
        Flagship.unauthenticateVisitor()
    }

}
