package fr.telrobex.login.app.common.featured

import fr.telrobex.login.app.view.components.OkButton

/** A screen whose validation button shows the loader while its request runs. */
interface DisplayableLoader {
    val okButton: OkButton

    fun makeLoaderAppear() = okButton.makeLoaderAppear()

    fun makeLoaderDisappear() = okButton.makeLoaderDisappear()
}
