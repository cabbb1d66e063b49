/*
 * Context extensions that build Retrofit clients through RetrofitUtil. One uses the main base URL
 * with the flag false, and the other uses the tracking URL with the flag true.
 */
package fr.telrobex.login.core.data.libs.retrofit

import android.content.Context
import fr.telrobex.login.core.LoginManager
import retrofit2.Retrofit

fun Context.getRetrofitWithCacheNotEnabled(): Retrofit {
    return RetrofitUtil.buildRestAdapter(this, LoginManager.config.environment.baseUrl, false)
}

fun Context.getTrackingRetrofit(): Retrofit {
    return RetrofitUtil.buildRestAdapter(this, LoginManager.config.environment.trackingUrl, true)
}
