/*
 * Wires a TokenRepositoryImpl for the calling Context. It draws on the LoginDatabase DAOs, a
 * non-caching Retrofit TokenRenewApiService, a LoginRepositoryImpl, the cached public-id
 * repository and a JWT-backed RoomTokenTransformer. Each call builds new helper and repository
 * objects around them.
 */
@file:JvmName("TokenRepositoryFactoryKt")

package fr.telrobex.login.core.di

import android.content.Context

import androidx.work.WorkManager

import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.LoginRepository
import fr.telrobex.login.core.data.register.local.LoginRepositoryImpl
import fr.telrobex.login.core.data.register.local.TokenRenewApiService
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.TokenRepositoryImpl
import fr.telrobex.login.core.data.security.JWT
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.login.common.TimeUtils
import fr.telrobex.login.core.login.common.TimeUtilsImpl
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.transformer.RoomTokenTransformer

internal fun Context.tokenRepositoryFactory(): TokenRepository {
    val context = this
    // Using applicationContext keeps an Activity context out of the database lookup.
    val tokenDao = LoginDatabase.getInstance(context.applicationContext).tokenDao()
    val userDbDao = LoginDatabase.getInstance(context.applicationContext).userDao()
    val retrofit = context.getRetrofitWithCacheNotEnabled().create(TokenRenewApiService::class.java)
    val dateUtils: TimeUtils = TimeUtilsImpl()

    val loginRepository: LoginRepository = LoginRepositoryImpl(LoginDatabase.getInstance(context.applicationContext))
    // PublicIdRepositoryFactory caches its first instance, so this WorkManager is used only on the
    // first call.
    val publicIdService: PublicIdRepository = fr.telrobex.login.core.di.PublicIdRepositoryFactory.getPublicIdService(WorkManager.getInstance(context))
    val eventDao = LoginDatabase.getInstance(context.applicationContext).eventDao()
    val jwt: JWT = JWTUtils()
    // The transformer receives the JWTUtils decoder.
    val roomTokenTransformer = RoomTokenTransformer(jwt)
    // Arguments are positional and must follow the constructor order of TokenRepositoryImpl.
    return TokenRepositoryImpl(tokenDao, userDbDao, retrofit, dateUtils, loginRepository, publicIdService, eventDao, roomTokenTransformer)
}
