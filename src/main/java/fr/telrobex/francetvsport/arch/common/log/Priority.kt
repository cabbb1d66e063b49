/*
 * Log levels that logcat maps to Timber's v, d, i, w, e and wtf calls.
 */
package fr.telrobex.francetvsport.arch.common.log

enum class Priority { V, D, I, W, E, A }
