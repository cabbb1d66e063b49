/*
 * Extension that wires a new UserLocalRepositoryImpl to the user DAO of the LoginDatabase obtained
 * from the application context, creating a fresh wrapper on each call.
 */
@file:JvmName("UserLocalRepositoryFactoryKt")

package fr.telrobex.login.core.di

import android.content.Context

import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.UserLocalRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepositoryImpl

fun Context.userLocalRepositoryFactory(): UserLocalRepository {
    val context = this
    val userDao = LoginDatabase.getInstance(context.applicationContext).userDao()
    return UserLocalRepositoryImpl(userDao)
}
