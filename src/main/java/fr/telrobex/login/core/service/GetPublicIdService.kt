/*
 * Runs as a WorkManager job that fetches the user for the configured product with a stored token
 * and saves that user locally. The constructor builds its repositories from the context, including
 * a user repository over a non-caching Retrofit service. doWork runs on the IO dispatcher and sets
 * a success flag from the fetch result. On success it cancels the work tagged with this worker's
 * class name, which stops the periodic request. Otherwise it asks WorkManager to retry.
 */
package fr.telrobex.login.core.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepository
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.data.register.web.UserRepositoryImpl
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.transformer.RoomTokenTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetPublicIdService(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Read once at construction from the LoginManager config; it is the product passed to getUser.
     */
    val appProduct: String = LoginManager.config.product.appProduct

    internal val tokenRepository: TokenRepository = context.tokenRepositoryFactory()

    internal val userLocalRepository: UserLocalRepository = context.userLocalRepositoryFactory()

    internal val userRepository: UserRepository

    internal val workManager: WorkManager

    init {
        userRepository = UserRepositoryImpl(
            context.getRetrofitWithCacheNotEnabled()
                .create(UserApiService::class.java),
            RoomTokenTransformer(JWTUtils())
        )

        workManager = WorkManager.getInstance(context)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        var success = false
        // success is written inside the async block and read only after await, so the checks below
        // see its final value.
        val jobs = async {
            // save public id
            val token =
                tokenRepository.getToken(
                    fromService = true,
                    stateIfFailing = EventState.TOKEN_EXPIRED_REDIRECT_LATER
                )
            // A null token leaves success false, so the run ends in retry.
            if (token != null) {
                when (val result = userRepository.getUser(appProduct, token)) {
                    // Generic errors leave success false, so the run is retried.
                    DataResult.ErrorGeneric -> {
                        //No-op
                    }
                    DataResult.ErrorRefreshTokenExpired -> {
                        tokenRepository.tokenExpired(EventState.TOKEN_EXPIRED_REDIRECT_LATER)
                        //Token expired: stop retrying
                        success = true
                    }
                    is DataResult.Success -> {
                        // A success with null data still leaves success false and retries.
                        result.data?.let {
                            userLocalRepository.saveUser(it)
                            success = true
                        }
                    }
                }
            }
        }
        jobs.await()
        if (success) {
            // Cancels every request tagged with this class's name, the tag WorkManager gives each
            // request of this worker.
            workManager.cancelAllWorkByTag(GetPublicIdService::class.java.name)
        }
        if (success) Result.success() else Result.retry()
    }

}
