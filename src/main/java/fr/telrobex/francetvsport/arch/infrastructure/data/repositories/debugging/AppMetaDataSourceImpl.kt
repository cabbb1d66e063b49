/*
 * Supplies the version by passing a fixed pipe-separated metadata string through
 * GitMetaDataExtractor and keeping its public name.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging

class AppMetaDataSourceImpl : AppMetaDataSource {
    override fun provideAppVersion(): String {
        return "11.3.0_1153|jane.doe@company.example|249edaae7|develop"
            .run { GitMetaDataExtractor.extractPublicName(this) }
    }
}
