/*
 * Holds two file-private constants: a default category name and a delay in milliseconds.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

private const val DEFAULT_VIDEO_CATEGORY: String = "sport"
private const val RUNNABLE_DELAY_MILLIS: Long = 200L
