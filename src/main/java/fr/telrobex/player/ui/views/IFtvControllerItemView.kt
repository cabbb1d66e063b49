package fr.telrobex.player.ui.views

/**
 * A view shown in the player's frame, which lays itself out again for the frame's size and display mode.
 */
interface IFtvControllerItemView {
    fun updateDimensions()
}
