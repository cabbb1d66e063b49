package fr.telrobex.francetvsport.arch.infrastructure.cmp
