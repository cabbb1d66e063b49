/*
 * A ConstraintLayout banner that inflates its two-button layout into itself and reports clicks as
 * a Flow of events. Each click emits the button's event and then CLEAR_ALL into a shared flow that
 * replays one value. A collector that starts late therefore replays CLEAR_ALL rather than the
 * earlier click. When a collection of onButtonClickedFlow completes, the replay cache is cleared.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import fr.telrobex.francetvsport.arch.databinding.ViewAuthenticationRequiredBannerBinding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion

class AuthenticationRequiredBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewAuthenticationRequiredBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replay of 1: with no collector, each tryEmit replaces the single replayed value.
     */
    private val mutableSharedFlow = MutableSharedFlow<ButtonClickedEvent>(1)

    val onButtonClickedFlow: Flow<ButtonClickedEvent> = mutableSharedFlow
        .onCompletion {
            // Clearing the cache stops the next collector from receiving the last value again.
            mutableSharedFlow.resetReplayCache()
        }

    init {
        with(binding) {
            connectezVousButton.setOnClickListener {
                mutableSharedFlow.tryEmit(ButtonClickedEvent.ON_CONNECTEZ_VOUS_BUTTON_CLICKED)
                // Emitted after the click so the click itself is not what gets replayed.
                mutableSharedFlow.tryEmit(ButtonClickedEvent.CLEAR_ALL)
            }
            inscrivezVousButton.setOnClickListener {
                mutableSharedFlow.tryEmit(ButtonClickedEvent.ON_INSCRIVEZ_VOUS_BUTTON_CLICKED)
                mutableSharedFlow.tryEmit(ButtonClickedEvent.CLEAR_ALL)
            }
        }
    }

    enum class ButtonClickedEvent {
        ON_CONNECTEZ_VOUS_BUTTON_CLICKED,
        ON_INSCRIVEZ_VOUS_BUTTON_CLICKED,
        CLEAR_ALL
    }
}
