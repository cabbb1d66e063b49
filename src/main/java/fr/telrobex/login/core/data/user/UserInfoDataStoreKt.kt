/*
 * Builds a UserInfoDataStore over the user DAO of the LoginDatabase obtained from the application
 * context.
 */
@file:JvmName("UserInfoDataStoreKt")

package fr.telrobex.login.core.data.user

import android.content.Context

import fr.telrobex.login.core.data.libs.room.LoginDatabase

fun createUserInfoDataStore(context: Context): UserInfoDataStore {
    return UserInfoDataStoreImpl(LoginDatabase.getInstance(context.applicationContext).userDao())
}
