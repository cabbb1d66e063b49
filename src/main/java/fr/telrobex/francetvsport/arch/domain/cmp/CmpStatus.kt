/*
 * A three-state consent value. For example, toStringFormatted turns OPT_IN into "optin".
 */
package fr.telrobex.francetvsport.arch.domain.cmp

enum class CmpStatus {
    EXEMPTED,
    OPT_IN,
    OPT_OUT,
    ;

    val isOptIn: Boolean
        get() = this == OPT_IN

    val isOptOut: Boolean
        get() = this == OPT_OUT

    val isExempted: Boolean
        get() = this == EXEMPTED

    fun toStringFormatted() = this.toString().lowercase().replace("_","")

}
