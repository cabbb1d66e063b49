package fr.telrobex.francetvsport.arch.presentation.util

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupExt {
    /**
     * The inflater uses this group's context, so that context's theme applies.
     */
    fun ViewGroup.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

    /**
     * The property form some adapters call; the same inflater as getLayoutInflater().
     */
    @get:JvmName("layoutInflater")
    val ViewGroup.layoutInflater: LayoutInflater
        get() = getLayoutInflater()
}
