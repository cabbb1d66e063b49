/*
 * Lists three widget providers; valueOf accepts only these exact uppercase names.
 */
package fr.telrobex.francetvsport.arch.domain.entities

enum class ProviderWidgetType {
    IDALGO,
    OPTA,
    GRACENOTE;
}
