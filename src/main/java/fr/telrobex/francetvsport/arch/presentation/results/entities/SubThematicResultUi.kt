/*
 * A parcelable, value-compared form of one sub-thematic result, built by
 * mapSubThematicResultToUiModel; @Parcelize generates its Parcel code.
 */
package fr.telrobex.francetvsport.arch.presentation.results.entities

import android.os.Parcelable

import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubThematicResultUi(
    val title: String,
    val priority: Int,
    val resultPages: List<ResultPage>,
    val image: String
) : Parcelable
