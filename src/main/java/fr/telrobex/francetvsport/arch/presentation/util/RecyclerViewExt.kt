/*
 * Extension for checking whether a RecyclerView has no adapter yet; callers need it in scope, e.g.
 * with(RecyclerViewExt).
 */
package fr.telrobex.francetvsport.arch.presentation.util

import androidx.recyclerview.widget.RecyclerView

object  RecyclerViewExt {
  fun RecyclerView.hasNoAdapter(): Boolean {
    return this.adapter == null
  }
}
