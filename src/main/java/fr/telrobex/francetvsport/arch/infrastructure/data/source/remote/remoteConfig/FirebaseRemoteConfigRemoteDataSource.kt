/*
 * Reads Firebase Remote Config values and wraps them in Result. Most keys come from the current
 * ApiConfig, and getOlympicsSport takes its key from the caller. The suspend getters only read
 * values already active on the shared instance; they run on the IO dispatcher and turn any
 * exception into Result.Error. getSportsOfTheMoment, getEvenTabConfiguration and getEventsList
 * call fetchAndActivate and emit when the task completes, so a completed fetch from any of them
 * also changes what the getters return later. getSportsNotification and getEventsTitle read at
 * call time.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig

import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.asFlow
import fr.telrobex.francetvsport.arch.domain.toResultError
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow

private const val TAG = "FETCHING_FROM_FIREBASE"

class FirebaseRemoteConfigRemoteDataSource @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
    private val apiConfigFactory: ApiConfigFactory,
) : FirebaseRemoteConfigDataSource {

    /**
     * Obtained once per data source. Every method reads from this same object, so an activation
     * started by one method changes the values all the others see.
     */
    private val instance = firebaseRemoteConfigProvider.provide()

    // Emits the cached value first, then the freshly fetched one
    override fun getSportsOfTheMoment(): Flow<Result<String>> = channelFlow {
        val TAG = "FETCHING_FROM_FIREBASE"
        logcat(tag = TAG) { "FB instance $instance" }

        // Reads the currently active value before any network call, so the collector gets
        // something at once.
        val cachedValue: String = instance.getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigSportsOfTheMomentKey)
        send(Result.Success(cachedValue))
        logcat(tag = TAG){  "cache first Data tobeSent: $cachedValue" }
        // The fetch result arrives later on the completion listener, not in this coroutine.
        val task = instance.fetchAndActivate()

        task.addOnCompleteListener {
            logcat(tag = TAG) {  "pre launch scope"}
            // The listener is a plain callback and cannot call the suspending send. It therefore
            // launches a child coroutine in the producer scope, which ties the emission to the
            // flow's lifetime.
            this@channelFlow.launch(coroutineContext + CoroutineName("Coroutine_$TAG")){
                logcat(tag = TAG) {  "in launch scope "}
                // On success the key is read again after activation, so the second emission
                // reflects the fetched config.
                if (it.isSuccessful){
                    instance.activate()
                    logcat(tag = TAG) {  "task.result ${it.result}" }
                    val tobeSent: String = instance.getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigSportsOfTheMomentKey)
                    logcat(tag = TAG) {  "task.isSuccessful Data tobeSent: $tobeSent"}
                    send( Result.Success(tobeSent))
                } else {
                    // A failed fetch still follows the cached value. Collectors see
                    // Success(cached) and then either Success(fresh) or Error.
                    send(Result.Error(Exception("remoteConfig fetch remote Fail")))
                    logcat(tag = TAG) { "task.isFailing" }
                 }
             // Closing the channel ends the flow after the second emission and lets awaitClose
             // return.
             close()
             logcat(tag = TAG){  "close" }
            }
        }
        logcat(tag = TAG){  "pre awaitClose" }
        // Keeps the producer open until the launched coroutine calls close or the collector
        // cancels. Without it, the block would return before the listener fires, and the flow
        // could complete with only the cached value.
        awaitClose()
        logcat(tag = TAG){ "post awaitClose" }
    }

    /**
     * Starts no fetch: it returns whatever value is active for the menu key, so fresh data depends
     * on an earlier activation.
     */
    override suspend fun getSportsOfTheMenu(): Result<String> = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            Result.Success(
                instance.getString(
                    apiConfigFactory.getApiConfig().firebaseRemoteConfigSportsMenuKey
                )
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun fetchAllSportThematics(): Result<String> = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            Result.Success(
                instance.getString(
                    apiConfigFactory.getApiConfig().firebaseRemoteConfigAllSportsThematicsKey
                )
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getOlympicsSport(sportsRemoteConfigKey: String): Result<String> = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            Result.Success(
                instance.getString(
                    sportsRemoteConfigKey
                )
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

  /**
   * Same read-only pattern as the other getters, but the value is read with getBoolean.
   */
  override suspend fun couldSkipLogin(): Result<Boolean> = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
      try {
            Result.Success(instance.getBoolean(apiConfigFactory.getApiConfig().firebaseRemoteConfigSkipLoginKey))
      } catch (e: Exception) {
          Result.Error(e)
      }
    }

    /**
     * Fetches and activates, then emits the firebaseRemoteConfigEnableEvent value once and closes.
     * There is no cached first emission, so nothing arrives until the task completes.
     */
    override fun getEvenTabConfiguration(): Flow<Result<String>> =
        callbackFlow {
            val task = instance.fetchAndActivate()
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    val tobeSent: String =
                        instance.getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigEnableEvent)
                    trySend(Result.Success(tobeSent))
                    close()
                } else {
                    trySend(Result.Error(Exception("remoteConfig fetch remote Fail")))
                    close()
                }
            }
            // callbackFlow throws if its block ends without awaitClose. Here awaitClose holds the
            // flow open until the listener calls close.
            awaitClose()

        }

    override suspend fun getOlympicsSportsVideos(): Result<String> = withContext(coroutineDispatcherProvider.provideDispatcherIO()) {
        try {
            Result.Success(instance.getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigOlympicsVideosSportsKey))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Same single-shot fetch-then-emit pattern as getEvenTabConfiguration, for the events list
     * key.
     */
    override fun getEventsList(): Flow<Result<String>> =
        callbackFlow {
            val task = instance.fetchAndActivate()
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    val tobeSent: String =
                        instance.getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigEventsListKey)
                    trySend(Result.Success(tobeSent))
                    close()
                } else {
                    trySend(Result.Error(Exception("remoteConfig fetch remote Fail")))
                    close()
                }
            }
            awaitClose()

        }

    /**
     * Neither suspend nor lazy: the try runs on the caller's thread when this method is called.
     * The returned flow is built from that already-read Result, and no fetch is started.
     */
    override fun getSportsNotification(): Flow<Result<String>> = try {
        instance.getString(
            apiConfigFactory.getApiConfig().firebaseRemoteConfigSportNotificationKey
        ).toResultSuccess()
    } catch (e: Exception) {
        e.toResultError()
    }.asFlow()

    /**
     * Same eager read as getSportsNotification, for the events title key.
     */
    override fun getEventsTitle(): Flow<Result<String>> = try {
        instance.getString(
            apiConfigFactory.getApiConfig().firebaseRemoteConfigEventsTitleKey
        ).toResultSuccess()
    } catch (e: Exception) {
        e.toResultError()
    }.asFlow()

}
