/*
 * Gathers coroutine dispatchers and scopes in one injectable class, so callers get IO, CPU and
 * main dispatchers, the global scope, or a ViewModel's scope through injection.
 */
package fr.telrobex.francetvsport.arch.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class CoroutineDispatcherProvider @Inject constructor() {

    fun provideDispatcherIO() = Dispatchers.IO

    /**
     * The Default dispatcher is sized for CPU-bound work.
     */
    fun provideDispatcherCpu() = Dispatchers.Default

    fun provideDispatcherMain(): CoroutineDispatcher = Dispatchers.Main

    fun provideGlobalScope(): CoroutineScope = GlobalScope

    /**
     * This scope is cancelled when the given ViewModel is cleared.
     */
    fun provideViewModelScope(viewModel: ViewModel) = viewModel.viewModelScope
}
