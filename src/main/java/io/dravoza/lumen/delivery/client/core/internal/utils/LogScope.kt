/*
 * Scopes a log entry can be tagged with; MISC is the only one.
 */
package io.dravoza.lumen.delivery.client.core.internal.utils

enum class LogScope { MISC }
