/*
 * Reply to the activity POST, parsed by Gson into status and data.
 */
package fr.telrobex.dmp.data.model

data class MRResponse(
    val status: String,
    val data: Boolean
)
