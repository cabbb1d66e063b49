package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools

/**
 * Connect, write and read timeouts share the value 60; each can change independently.
 */
const val OK_HTTP_CLIENT_TAG = "OK_HTTP_CLIENT"
const val OK_HTTP_CONNECT_TIMEOUT = 60L
const val OK_HTTP_WRITE_TIMEOUT = 60L
const val OK_HTTP_READ_TIMEOUT = 60L
