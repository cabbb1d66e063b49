/*
 * Contract for supplying the app version string that the metadata repository emits.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging

interface AppMetaDataSource {
    fun provideAppVersion(): String
}
