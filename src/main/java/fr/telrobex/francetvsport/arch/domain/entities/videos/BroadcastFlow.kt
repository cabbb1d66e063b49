/*
 * Holds a stream name with its URL; equality is by reference.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

class BroadcastFlow(val flowName: String, val flowUrl: String)
