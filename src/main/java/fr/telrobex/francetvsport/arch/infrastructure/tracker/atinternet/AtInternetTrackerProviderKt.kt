package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet
