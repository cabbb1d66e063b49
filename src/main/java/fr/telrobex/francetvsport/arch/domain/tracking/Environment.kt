/*
 * Lists the two deployment environments a tracker configuration can target.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

enum class Environment {
    PROD,
    PREPROD;
}
