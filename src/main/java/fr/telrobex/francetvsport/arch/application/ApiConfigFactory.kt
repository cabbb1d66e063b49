/*
 * Hands out the app's ApiConfig as a Hilt singleton, opening the "prefs-user" preferences from the
 * application context once, when the instance is built.
 */
package fr.telrobex.francetvsport.arch.application

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiConfigFactory @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Private mode keeps the file readable by this app only.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("prefs-user", Context.MODE_PRIVATE)

    // The stored flag is read but the production config is always returned
    fun getApiConfig(): ApiConfig {
        preferences.getBoolean("is_prod_active", true)
        return ApiConfig.apiConfigProd
    }
}
