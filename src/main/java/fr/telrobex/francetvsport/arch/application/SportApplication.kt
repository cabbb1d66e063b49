/*
 * Concrete application class that takes all setup from BaseSportApplication unchanged.
 */
package fr.telrobex.francetvsport.arch.application

class SportApplication : BaseSportApplication()
