/*
 * Declares a suspending step that tokenizes a video, returning nothing.
 */
package fr.telrobex.player.core.scheduler

import fr.telrobex.player.core.init.FtvVideo

interface Tokenizer {
    suspend fun tokenize(ftvVideo: FtvVideo)
}
