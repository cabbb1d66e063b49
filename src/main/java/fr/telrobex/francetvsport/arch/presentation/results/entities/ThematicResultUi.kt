/*
 * A parcelable form of a thematic result, built by mapThematicResultToUiModel; as a plain class
 * rather than a data class, its equality compares references, not fields.
 */
package fr.telrobex.francetvsport.arch.presentation.results.entities

import android.os.Parcelable

import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage

import kotlinx.parcelize.Parcelize

@Parcelize
class ThematicResultUi (
    val title: String,
    val isPrioritized: Boolean,
    val subThematicResultList: List<SubThematicResultUi>,
    val image: String,
    val pagesList: List<ResultPage>
) : Parcelable
