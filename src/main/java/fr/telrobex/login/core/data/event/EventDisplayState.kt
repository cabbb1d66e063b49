package fr.telrobex.login.core.data.event

data class EventDisplayState(
    val id: Int = 0,
    var currentState: EventState,
    var createdAt: Long = System.currentTimeMillis(),
)
