/*
 * Page state: loaded content of a PageContent subtype, loading, or error. Out variance lets both
 * singletons serve every PageState<T>.
 */
package fr.telrobex.francetvsport.arch.presentation.util

sealed class PageState<out R> {

  data class Content<T: PageContent>(val data: T) : PageState<T>()

  object Loading : PageState<Nothing>()
  object Error : PageState<Nothing>()
}
