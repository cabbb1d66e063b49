package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

/**
 * The load error policy of the player's media sources.
 */
class FtvLoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy()
