/*
 * Combines a RecyclerView adapter with SectionIndexer, so subclasses must supply section lookups
 * alongside binding.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView

abstract class SectionIndexerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), SectionIndexer
