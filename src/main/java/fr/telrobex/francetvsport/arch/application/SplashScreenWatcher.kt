/*
 * Lets code record and check whether the splash screen has been visited.
 */
package fr.telrobex.francetvsport.arch.application

interface SplashScreenWatcher {
    var hasVisitedSplashScreen: Boolean
}
