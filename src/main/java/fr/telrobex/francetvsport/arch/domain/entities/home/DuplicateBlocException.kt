/*
 * Thrown when a home-screen bloc is repeated; its message appends the bloc's name.
 */
package fr.telrobex.francetvsport.arch.domain.entities.home

class DuplicateBlocException(private val bloc: HomeScreenBloc): IllegalStateException() {
    override val message: String?
        get() = super.message + " " + bloc.name + " is duplicated !"
}
