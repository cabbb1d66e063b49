/*
 * Each constant keeps the literal string that stands for its workflow.
 */
package fr.telrobex.player.core.scheduler

/**
 * The gateway's video.workflow values.
 */
enum class Workflow(val value: String) {
    WORKFLOW_DAI("dai"),
    WORKFLOW_TOKEN_VUALTO("token-vualto"),
    WORKFLOW_TOKEN_AKAMAI("token-akamai")
}
