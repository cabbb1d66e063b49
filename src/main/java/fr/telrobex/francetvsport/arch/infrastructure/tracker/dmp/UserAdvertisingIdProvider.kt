/*
 * Fetches the device advertising id through Google Play services in a coroutine started at
 * construction on the application coroutine context, and publishes it through a read-only
 * StateFlow. Readers see null until the fetch succeeds, and a failed fetch leaves it null, since
 * getAdvertisingId is called only from init.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

/**
 * Loads the advertising id once at creation and exposes it as a [StateFlow].
 */
@Singleton
class UserAdvertisingIdProvider @Inject constructor(
    @ApplicationContext private val appContext: Context,
    coroutineScopeProvider: CoroutineScopeProvider
) : CoroutineScope {

    /**
     * The provider is its own scope, so the launch in init runs on this app-wide context.
     */
    override val coroutineContext: CoroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    private val _advertisingId = MutableStateFlow<String?>(null)
    val advertisingId: StateFlow<String?> = _advertisingId

    init {
        launch {
            getAdvertisingId()
        }
    }

    private suspend fun getAdvertisingId(): String? = withContext(coroutineContext) {
        val id: String? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext)?.id
        } catch (exception: Exception) {
            when (exception) {
                is IOException, is IllegalStateException, is GooglePlayServicesNotAvailableException,
                is GooglePlayServicesRepairableException -> {
                    Timber.e(exception)
                }
                else -> Timber.e("unknown exception $exception")
            }
            null
        }
        // Only a non-null id is published, so the flow never goes back to null.
        id?.let {
            _advertisingId.value = it
        }
        id
    }

}
