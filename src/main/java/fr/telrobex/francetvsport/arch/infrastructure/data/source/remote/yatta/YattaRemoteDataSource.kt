package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta

private const val TAXONOMY_SPORT = "sport"
