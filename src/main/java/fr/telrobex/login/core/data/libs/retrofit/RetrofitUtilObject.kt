package fr.telrobex.login.core.data.libs.retrofit

import android.content.Context
import fr.telrobex.login.core.data.libs.gson.GsonUtils
import fr.telrobex.login.core.data.libs.okhttp.PakeginInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Builds the Retrofit clients of the login library: each request carries the app's user agent and
 * the signature of the sign-in API; answers are read with the library's Gson.
 */
object RetrofitUtil {
    private const val CACHE_SIZE = 5L * 1024 * 1024

    fun buildRestAdapter(context: Context, baseUrl: String, cacheFlag: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(PakeginInterceptor(context))
            .apply { if (cacheFlag) cache(Cache(File(context.cacheDir, "login-http"), CACHE_SIZE)) }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // the library's callbacks store tokens and events in Room: they run on OkHttp's thread, not the main one
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson))
            .build()
    }
}
