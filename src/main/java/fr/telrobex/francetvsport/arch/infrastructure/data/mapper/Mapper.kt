/*
 * Declares the generic one-way conversion contract from a DTO type to an entity type.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper

interface Mapper<DTO, Entity> {
    fun map(input: DTO): Entity
}
