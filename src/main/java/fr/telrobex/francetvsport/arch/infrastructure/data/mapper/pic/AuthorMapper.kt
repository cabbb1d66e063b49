/*
 * Declares the contract that turns a remote AuthorDto into a domain Author.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Author
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.AuthorDto

interface AuthorMapper : Mapper<AuthorDto, Author>
