/*
 * Fetches one article through GetArticleDetailUseCase on viewModelScope and publishes it, with a
 * derived component list, as an ArticleDetailsUiModel through read-only LiveData. The screen calls
 * loadArticleDetail with an id and observes articleDetailsUiModel. Only Result.Success changes the
 * published value; any other result leaves the previous value in place, so observers get no signal
 * for a failed load.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleAuthorWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.HeaderComponent
import fr.telrobex.francetvsport.arch.domain.usecases.articles.GetArticleDetailUseCase
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.launch

@OpenForTesting
class ArticleDetailsViewModel @Inject constructor(
    private val getArticleDetailUseCase: GetArticleDetailUseCase
) : ViewModel() {

    /**
     * The mutable holder stays private so that only this class can publish, while observers get
     * the read-only view below.
     */
    private val _articleDetailsUiModel = MutableLiveData<ArticleDetailsUiModel>()
    val articleDetailsUiModel: LiveData<ArticleDetailsUiModel> = _articleDetailsUiModel

    fun loadArticleDetail(articleId: Int) {
        // Each call starts its own coroutine, so if two loads overlap, the one that finishes last
        // sets the final value; the coroutines are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val articleDetail = getArticleDetailUseCase(articleId)) {
                is Result.Success -> {
                    val data = articleDetail.data.articleDetail
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher; moving this work to another dispatcher would need postValue
                    // instead.
                    _articleDetailsUiModel.value = ArticleDetailsUiModel(
                        article = data,
                        articleComponent = extractArticleComponents(data)
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds the render order: a header built from the article's own fields first, then
     * article.components in their given order, then the author widget last. For example, an
     * article with 3 components gives 5 entries, and an article with none still gives 2.
     */
    private fun extractArticleComponents(article: Article): List<ArticleComponent> {
        val headerComponent = HeaderComponent(
            background = article.mainMedia,
            articleTitle = article.title,
            publicationDate = article.firstPublicationDate,
            updateDate = article.lastPublicationDate,
            tags = article.tags,
            description = article.description

        )
        val widgetAuthor = ArticleAuthorWidget(article.authors)
        return ArrayList<ArticleComponent>().apply {
            add(headerComponent)
            addAll(article.components)
            add(widgetAuthor)
        }
    }


}
