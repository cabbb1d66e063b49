/*
 * Holds file-level providers for RemoteDataSourcesModule, under a fixed JVM class name.
 */
@file:JvmName("RemoteDataSourcesModuleKt")

package fr.telrobex.francetvsport.arch.common.di.repositories.source

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider

private val coroutineScopeProvide = CoroutineScopeProvider()

/**
 * Created once when this file's class initializes, so every source handed it shares the instance.
 */
internal val coroutineDispatcherProvider = CoroutineDispatcherProvider()
