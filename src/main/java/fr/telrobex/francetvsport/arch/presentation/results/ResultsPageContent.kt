/*
 * Holds the result of loading the results thematics and reports whether it failed.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.presentation.util.PageContent

class ResultsPageContent(
	val thematicsResultUiModelResult: Result<ThematicsResultUiModel>
) : PageContent() {
	/**
	 * Only a Result.Error counts as a full failure, and every other Result state returns false.
	 */
	override fun isAllContentError(): Boolean {
		return thematicsResultUiModelResult is Result.Error
	}
}
