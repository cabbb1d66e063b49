/*
 * Replaces the User-Agent on every request with one built from the app's package name and version,
 * plus the device's Android release, model and build id.
 */
package fr.telrobex.login.core.data.libs.retrofit

import android.content.Context
import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(context: Context) : Interceptor {

    private val packageName = context.packageName
    /**
     * Package info is read once, when the interceptor is built, and is not read again for each
     * request.
     */
    private val info = context.packageManager.getPackageInfo(packageName, 0)
    private val versionName = info.versionName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // The result has the form package/version (Linux; Android release; model Build/id).
        val userAgent = packageName + "/" + versionName +
                " (Linux; Android " + Build.VERSION.RELEASE + "; " +
                Build.MODEL + " Build/" + Build.ID + ")"

        val request = original.newBuilder()
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(request)
    }

}
