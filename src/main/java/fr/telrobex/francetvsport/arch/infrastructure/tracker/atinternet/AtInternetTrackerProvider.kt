/*
 * Hands out the AT Internet SDK's default tracker so AtEventTracker can receive it through
 * injection.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Tracker

import javax.inject.Inject

class AtInternetTrackerProvider @Inject constructor() {
    fun provideAtInternet(): Tracker = ATInternet.getInstance().defaultTracker
}
