/*
 * Holds the data for one Olympic sport page and exposes it as read-only LiveData backed by private
 * MutableLiveData. loadData starts two independent coroutines: one fetches articles with the
 * sport's picQuery, and the other fetches a page collection with its yattaQuery and splits it into
 * an image, clips and lives. A stream changes only on a Success result, and an empty list leaves
 * the earlier value in place, so observers get no update rather than an empty list. Failures are
 * only logged.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.PageCollectionImage
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetHomeSportArticlesUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.olympics.GetPageCollectionUseCase
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import kotlinx.coroutines.launch
import timber.log.Timber

class OlympicSportViewModel(
    val getHomeSportArticlesUseCase: GetHomeSportArticlesUseCase,
    val getPageCollectionUseCase: GetPageCollectionUseCase
) : ViewModel() {

    private val _articlesList =  MutableLiveData<List<Article>>()
    val articlesList: LiveData<List<Article>> = _articlesList

    private val _image =  MutableLiveData<PageCollectionImage?>()
    val image: LiveData<PageCollectionImage?> = _image

    private val _clipVideoList =  MutableLiveData<List<VideoDetail>>()
    val clipVideoList: LiveData<List<VideoDetail>> = _clipVideoList

    private val _livesList =  MutableLiveData<List<Live>>()
    val livesList: LiveData<List<Live>> = _livesList


    /**
     * A second call launches new requests without cancelling the earlier ones, so whichever
     * request finishes last sets each value.
     */
    fun loadData(sport: SportUiModelType.SportUiModel) {
        loadArticle(sport.picQuery)
        loadImagesAndVideos(sport.yattaQuery)
    }

    private fun loadArticle(picQuery: String) {
        // viewModelScope runs on the main thread, so LiveData.value can be set directly. Any
        // result other than Result.Success fails the safe cast and falls into the elvis branch,
        // which only logs.
        viewModelScope.launch {
            (getHomeSportArticlesUseCase(picQuery) as? Result.Success)?.run {
                // An empty article list is logged with the same message as a failure and leaves
                // articlesList unchanged.
                if (data.articles.isNotEmpty()) {
                    _articlesList.value = data.articles
                } else {
                    Timber.e("Error on getHomeSportArticlesUseCase")
                }
            } ?: run {
                Timber.e("Error on getHomeSportArticlesUseCase")
            }
        }
    }

    private fun loadImagesAndVideos(collectionId: String) {
        viewModelScope.launch {
            (getPageCollectionUseCase(collectionId) as? Result.Success)?.run {
                // The image is set on every success, even when it is null, unlike the two lists,
                // which keep their earlier value when the new one is empty.
                _image.value = data.image
                if (data.clips.isNotEmpty()){
                    _clipVideoList.value = data.clips
                }
                if (data.lives.isNotEmpty()){
                    _livesList.value = data.lives
                }
            } ?: run {
                Timber.e("Error on getPageCollectionUseCase")
            }
        }
    }

}
