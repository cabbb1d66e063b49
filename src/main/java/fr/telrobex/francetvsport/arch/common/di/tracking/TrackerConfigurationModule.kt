/*
 * Works out the EventTrackerConfiguration that the trackers receive, once per instance. The device
 * type comes from a boolean resource, and the environment comes from the API configuration's
 * production flag.
 */
package fr.telrobex.francetvsport.arch.common.di.tracking

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.domain.tracking.DeviceType
import fr.telrobex.francetvsport.arch.domain.tracking.Environment
import fr.telrobex.francetvsport.arch.domain.tracking.EventTrackerConfiguration

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackerConfigurationModule @Inject constructor(
    @ApplicationContext private val context: Context,
    apiConfig: ApiConfig
) {
    /**
     * Both values are read only on first access. A later change to the production flag or the
     * resource is not seen by this instance.
     */
    val eventTrackerConfiguration: EventTrackerConfiguration by lazy {
        // A true resource value gives TABLET, and false gives SMARTPHONE.
        val deviceType = if (context.resources.getBoolean(R.bool.is_tablette)) {
            DeviceType.TABLET
        } else {
            DeviceType.SMARTPHONE
        }
        // Any non-production flag value maps to PREPROD, because only two environments are chosen
        // between here.
        val environment = if (apiConfig.isProdEnvironment.get()) Environment.PROD else Environment.PREPROD
        EventTrackerConfiguration(
            deviceType,
            environment
        )
    }
}
