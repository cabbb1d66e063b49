/*
 * Fetches the menu sports once per call through a suspend repository call and, on success, copies
 * the list into a new response object.
 */
package fr.telrobex.francetvsport.arch.domain.usecases

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository

class GetSportsOfTheMenuUseCase(private val drawerSportsRepository: DrawerSportsRepository) {
    suspend operator fun invoke(): Result<GetSportsOfTheMenuUseCaseResponse> {
        val response = drawerSportsRepository.getSportsOfTheMenu()
        val listSports = mutableListOf<Sport>()
        return if (response is Result.Success) {
            listSports.addAll(response.data)
            Result.Success(GetSportsOfTheMenuUseCaseResponse(listSports))
        } else {
            // Any result other than Success, an Error included, becomes a new Error whose message
            // is the original result's toString().
            Result.Error(Exception(response.toString()))
        }
    }
}
