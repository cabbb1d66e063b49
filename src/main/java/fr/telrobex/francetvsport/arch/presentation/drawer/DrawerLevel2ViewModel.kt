/*
 * Loads every sport thematic through the use case and publishes them in allSportThematics as one
 * flat list of letter headers and sport rows. Calling loadAllSportsThematics is what fills the
 * LiveData, and a result that is not Success leaves its previous value unchanged.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.usecases.menu.GetAllSportsThematicsUseCase
import fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.SportThematicUiModel
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar
import kotlinx.coroutines.launch

class DrawerLevel2ViewModel(
    private val getAllSportsThematicsUseCase: GetAllSportsThematicsUseCase
) : ViewModel() {

    private val _allSportThematics = MutableLiveData<List<SportThematicUiModel>>()
    val allSportThematics: LiveData<List<SportThematicUiModel>> = _allSportThematics

    fun loadAllSportsThematics() {
        viewModelScope.launch {
            val result = getAllSportsThematicsUseCase.invoke()
            if (result is Result.Success) {
                val sportsThematics = result.data
                _allSportThematics.value = sportsThematics.mapToUiModel()
            }
        }
    }

    /**
     * Capitalizes each name, sorts by title, groups by the title's first character and puts a
     * Header before each group; for example "tennis" and "golf" become Header("G"), golf row,
     * Header("T"), tennis row.
     */
    private fun List<Sport>.mapToUiModel(): List<SportThematicUiModel> =
        this.map {
            SportThematicUiModel.Body(
                title = it.name.capitalizeFirstChar(),
                picQuery = it.picQuery,
                yattaQuery = it.yattaQuery
            )
        }
            .sortedBy { it.title }
            .groupBy { it.title.first().toString() }
            .flatMap { listOf(SportThematicUiModel.Header(it.key)) + it.value }
}
