/*
 * Loads the French-corner Olympics slider and its articles once, when the view model is created,
 * and publishes them through read-only LiveData. Both loads run one after the other in a single
 * coroutine on viewModelScope. The articles request therefore starts only after the slider call
 * returns, and clearing the view model cancels whichever load is still running. Failures are only
 * logged and leave the matching LiveData without a value.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.SliderClip
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetFrenchCornerSliderUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class OlympicsFrenchCornerViewModel(
    private val getFrenchCornerSliderUseCase: GetFrenchCornerSliderUseCase,
    private val getHomeSportArticlesUseCase: GetHomeSportArticlesUseCase,
) : ViewModel() {

    private val _slider = MutableLiveData<List<SliderClip>>()
    val slider: LiveData<List<SliderClip>> = _slider

    private val _articlesList = MutableLiveData<List<Article>>()
    val articlesList: LiveData<List<Article>> = _articlesList

    init {
        // The slider load runs before the articles load, so a slow slider call delays the articles
        // too.
        viewModelScope.launch {
            loadSlider()
            loadArticles()
        }
    }

    private suspend fun loadSlider() {
        val res = getFrenchCornerSliderUseCase()
        // Any non-Success result is logged, and observers of slider receive nothing.
        if (res is Result.Success) _slider.value = res.data else Timber.e("GetFrenchCornerSliderUseCase error")
    }

    private suspend fun loadArticles() {
        val res = getHomeSportArticlesUseCase("les-jeux-olympiques/les-francais")
        // An empty article list is handled like a failure, so articlesList is never set to an
        // empty list.
        if (res is Result.Success && res.data.articles.isNotEmpty()) _articlesList.value = res.data.articles else Timber.d("Corner France Articles empty")
    }
}
