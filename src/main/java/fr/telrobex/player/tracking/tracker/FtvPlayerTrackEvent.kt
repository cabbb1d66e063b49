/*
 * Defines the closed set of player tracking events as subclasses of one sealed class, each holding
 * an action or type value plus optional context such as playback positions. Most events wrap one
 * of the action types declared beside it, such as ErrorAction, StartPlayerAction or
 * TimeshiftAction. Because the hierarchy is sealed, a `when` over FtvPlayerTrackEvent can be
 * exhaustive without an else branch. Adding a subclass then makes every such `when` fail to
 * compile until it handles the new case.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class FtvPlayerTrackEvent {
    class VideoInitEvent(val eventType: VideoInitEventType) : FtvPlayerTrackEvent()
    class MediaEvent(val action: MediaEventType) : FtvPlayerTrackEvent()
    class AdsPlayerEvent(val eventType: AdsPlayerEventType) : FtvPlayerTrackEvent()
    class ComingNextEvent(val action: ComingNextAction, val currentPosition: Int) : FtvPlayerTrackEvent()
    /**
     * Only PreviousEvent, NextEvent and AccessibilityEvent state the unit in the name. The other
     * Int positions in this file have no unit fixed by their type.
     */
    class PreviousEvent(val currentPositionSec: Int) : FtvPlayerTrackEvent()
    class NextEvent(val currentPositionSec: Int) : FtvPlayerTrackEvent()
    /**
     * Every context field defaults to null, so ZappingEvent(action) carries only the action. The
     * row title and the clicked video are independent, and either can be set alone.
     */
    class ZappingEvent(val action: ZappingAction, val scrollPercentage: Int? = null, val clicked: FtvVideo? = null, val tvRowTitle: String? = null) : FtvPlayerTrackEvent()
    /**
     * currentPosition is nullable but defaults to -1. An omitted position arrives as -1, while a
     * caller can still pass null explicitly, so readers must handle both.
     */
    class ErrorEvent(val action: ErrorAction, val exception: FtvPlayerException?, val currentPosition: Int? = -1) : FtvPlayerTrackEvent()
    class ReloadEvent(val eventType: ReloadType) : FtvPlayerTrackEvent()
    class FullScreenEvent(val displayMode: DisplayMode, val fullScreenCauseBy: FullScreenCauseBy, val currentPosition: Int, val onFirstImpression: Boolean) : FtvPlayerTrackEvent()
    class PlayerStartEvent(val startPlayerAction: StartPlayerAction) : FtvPlayerTrackEvent()
    /**
     * When the new position is omitted, it holds -1, which is distinct from any real seek target
     * passed as seekPosition.
     */
    class SeekEvent(val action: SeekAction, val seekPosition: Int, val fastBackwardForwardNewPosition: Int = -1) : FtvPlayerTrackEvent()
    class AccessibilityEvent(val action: AccessibilityAction, val currentPositionSec: Int, val value: String? = null) : FtvPlayerTrackEvent()
    class KeepAliveEvent(val action: KeepAliveAction) : FtvPlayerTrackEvent()
    class MidrollEvent(val action: MidrollAction) : FtvPlayerTrackEvent()
    class DaiEvent(val action: DaiAction) : FtvPlayerTrackEvent()
    class SettingsEvent(val action: SettingsAction, val currentPosition: Int, val currentValue: String? = null, val selectedValue: String? = null) : FtvPlayerTrackEvent()
    class TimeshiftEvent(val action: TimeshiftAction) : FtvPlayerTrackEvent()
    class PiPEvent(val action: PiPAction) : FtvPlayerTrackEvent()
    class SkipIntroEvent(val action: SkipIntroAction, val currentPosition: Int) : FtvPlayerTrackEvent()
    class SkipRecapEvent(val action: SkipRecapAction, val currentPosition: Int) : FtvPlayerTrackEvent()
    class BufferEvent(val action: BufferType) : FtvPlayerTrackEvent()
    class TunnelEvent(val action: TunnelAction, val position: Int) : FtvPlayerTrackEvent()
    class ZoomEvent(val action: ZoomAction) : FtvPlayerTrackEvent()
}
