package io.dravoza.lumen.delivery.client.core.internal.utils

import android.content.Context
import android.content.pm.PackageManager
import io.dravoza.lumen.delivery.client.core.BuildConfig
import io.dravoza.lumen.delivery.client.core.R

internal object LumenDeliveryClientLookup {
    /**
     * The key the app declares in its manifest's meta-data, when it is not given in code.
     */
    fun implicitDeliveryClientKey(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?.getString(BuildConfig.LUMEN_DELIVERY_CLIENT_KEY_METADATA_NAME)
            ?: null.also { SRLogger.error({ context.getString(R.string.lumendc_core_missing_dc_key_error) }) }
}
