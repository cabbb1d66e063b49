package fr.telrobex.francetvsport.arch.common.log

/**
 * Helper to improve logging in the code :
 * - Automatically set log tag as caller class simple name
 */
