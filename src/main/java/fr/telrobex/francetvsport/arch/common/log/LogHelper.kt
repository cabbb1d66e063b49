package fr.telrobex.francetvsport.arch.common.log

/**
 * Logging setup contract; LogModule binds it to TimberLogHelper.
 */
interface LogHelper {
    /**
     * Initialize log tool.
     */
    fun initialize()
}
