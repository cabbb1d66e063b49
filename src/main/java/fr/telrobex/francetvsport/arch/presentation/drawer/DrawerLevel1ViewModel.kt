/*
 * Feeds the sports drawer's first level from three sources: sports of the moment, the menu's
 * sports and the app version name. At construction, one coroutine attaches the
 * sports-of-the-moment flow to a MediatorLiveData, keeping only successful non-null data, and then
 * collects the version name into a StateFlow. The menu list stays empty until loadSportList is
 * called.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMenuUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.debugging.GetCurrentVersionNameUseCase
import fr.telrobex.francetvsport.arch.presentation.util.ClickCounterHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class DrawerLevel1ViewModel(
    getSportsOfTheMomentUseCase: GetSportsOfTheMomentUseCase,
    private val getSportsOfTheMenuUseCase: GetSportsOfTheMenuUseCase,
    private val clickCounterHelper: ClickCounterHelper,
    private val getCurrentVersionNameUseCase: GetCurrentVersionNameUseCase
) : ViewModel() {

    private val _sportsMenuList = MutableLiveData<List<Sport>>()
    val sportsMenuList: LiveData<List<Sport>> = _sportsMenuList

    /**
     * A MediatorLiveData observes its added source only while it has an active observer, so
     * updates arrive only while the drawer is observed.
     */
    private val _sportsOfTheMomentList = MediatorLiveData<GetSportsOfTheMomentUseCaseResponse>()
    val sportsOfTheMomentList: LiveData<GetSportsOfTheMomentUseCaseResponse> = _sportsOfTheMomentList


    /**
     * Starts as an empty string so collectors get a value before the use case emits; as a
     * StateFlow it skips a value equal to the current one.
     */
    private val _appVersionName = MutableStateFlow("")

    val appVersionName: Flow<String> = _appVersionName

    init {
        // addSource runs first because collectLatest suspends for as long as the version flow is
        // active.
        viewModelScope.launch {
            /** fill a MediatorLiveData from a flow */
            _sportsOfTheMomentList.addSource(getSportsOfTheMomentUseCase().asLiveData()) { result ->
                when (result) {
                    is Result.Success -> result.data?.let { _sportsOfTheMomentList.value = it }
                    else -> Unit
                }
            }


            // An error is logged and ends collection, so appVersionName keeps its last value.
            getCurrentVersionNameUseCase().catch {
                Timber.e(it)
            }.collectLatest {
                _appVersionName.value = it
            }
        }
    }

    /** Fill sports menu */
    fun loadSportList() {
        viewModelScope.launch {
            // Any non-Success result only logs, leaving the previously loaded menu list in place.
            when (val result = getSportsOfTheMenuUseCase()) {
                is Result.Success -> _sportsMenuList.value = result.data.sportsOfTheMenu
                else -> Timber.e("getSportsOfTheMenuUseCase empty")
            }
        }
    }

    fun handleOnDirectCalendarClicks(onCountingCompleted: () -> Unit) {
        // The callback is passed unchanged; the helper decides when counting completes.
        clickCounterHelper.countToTheMax(onCountingCompleted)
    }
}
