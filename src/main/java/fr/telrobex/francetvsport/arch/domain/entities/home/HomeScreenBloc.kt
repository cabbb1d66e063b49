/*
 * Names the seven kinds of bloc a home screen arranges.
 */
package fr.telrobex.francetvsport.arch.domain.entities.home

enum class HomeScreenBloc {
    FAVORITE, IMMERSIVE, MEA_SLIDER, EVENT, LIVE, VIDEO, ARTICLE
}
