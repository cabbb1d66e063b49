package io.dravoza.lumen.delivery.client.core.internal.init

/**
 * The activation service's answer: YES or NO, FAILED when it could not be had, NOT_DONE before it was asked.
 */
enum class DCInitStatusBackend { YES, NO, FAILED, NOT_DONE }

enum class DCInitStatusLibLoad { SUCCESS, FAILED, NOT_DONE }
