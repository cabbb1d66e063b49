/*
 * Shows a custom notification bar through a view binding and sends a quit event on the app event
 * bus when it is dismissed or, if requested, when it closes itself. displayCustomSnackBar launches
 * an emit into a shared flow. The init block collects that flow with flatMapLatest, turning each
 * request into the flow from buildSnackBarFlow. That flow fills in the text and icon on start,
 * waits five seconds, then completes. A newer request cancels the older request's flow. All of
 * this runs in the scope formed by the injected coroutineContext, so cancelling that context stops
 * any further handling.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.databinding.LayoutCustomSnackbarNotifierBinding
import fr.telrobex.francetvsport.arch.domain.CoroutineDispatcherProvider
import fr.telrobex.francetvsport.arch.domain.EventBus
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

private const val AUTOCLOSE_DURATION = 5L

class CustomSnackBarNotifierHandler(
    override val coroutineContext: CoroutineContext,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
) : CoroutineScope {

    /**
     * With no replay and no extra buffer, an emit made while no collector is subscribed is
     * dropped. Otherwise emit suspends until the collector has taken the value.
     */
    private val mutableSharedFlow = MutableSharedFlow<SnackBarData>()

    init {
        // flatMapLatest cancels the previous snackbar's flow when a new one arrives, so its
        // onCompletion still runs and fires the quit event if its autoClose was true. Collection
        // runs in this handler's scope and stops when its coroutineContext is cancelled.
        mutableSharedFlow
            .flatMapLatest { binding ->
                buildSnackBarFlow(
                    binding.layoutNotificationEnabledBinding,
                    binding.message,
                    binding.iconRes,
                    binding.autoClose,
                    binding.containsBoldMessage
                )
            }.launchIn(this)
    }
    /**
     * Treats the view two levels above the clicked one as the bar's root. If either parent is
     * missing or the root is not a ViewGroup, the method only logs, and no quit event is sent.
     */
    fun onQuitIconClicked(v: View?) {
        val snackbarRoot = v?.parent?.parent as? ViewGroup

        if (snackbarRoot == null){
            Timber.e("on of the view Parents is not found")
            return
        }
        // The bar is hidden here, before the event is produced; buildSnackBarFlow never hides it
        // itself.
        snackbarRoot.visibility = View.GONE
        onQuiteListener()
    }

    fun displayCustomSnackBar(
        layoutNotificationEnabledBinding: LayoutCustomSnackbarNotifierBinding,
        message: String,
        iconRes: Int,
        autoClose: Boolean = false,
        containsBoldMessage: Boolean = false
    ) {
        // The emit can suspend, so it runs in its own coroutine and the caller returns at once.
        launch {
            mutableSharedFlow.emit(
                SnackBarData(
                    layoutNotificationEnabledBinding,
                    message,
                    iconRes,
                    autoClose,
                    containsBoldMessage
                )
            )
        }
    }

    /**
     * Runs in this order: onStart writes to the views, then a single Unit is emitted after five
     * seconds, then onCompletion runs. The final flowOn puts the view work on the main dispatcher,
     * while the delay runs on the CPU dispatcher. The catch stage turns the one
     * NullPointerException about informativeTextView into an emission and ends the flow quietly
     * for any other error.
     */
    internal fun buildSnackBarFlow(
        layoutNotificationEnabledBinding: LayoutCustomSnackbarNotifierBinding,
        message: String,
        iconRes: Int = R.drawable.bell_enabled,
        autoClose: Boolean = false,
        containsBoldMessage: Boolean = false
    ): Flow<Unit> {
        return flow {
            // If the flow is cancelled during this wait, for example by a newer request arriving
            // through flatMapLatest, it ends without emitting.
            delay(TimeUnit.SECONDS.toMillis(5))
            emit(Unit)
        }.flowOn(dispatcherProvider.provideDispatcherCpu())
            .onStart {
                layoutNotificationEnabledBinding.root.visibility = View.VISIBLE
                if (containsBoldMessage) {
                    // Keeps the text before the first "Votre compte." and then appends that phrase
                    // in bold, so any text after the phrase is dropped. For example, "Bonjour.
                    // Votre compte. est prêt" becomes "Bonjour. " followed by a bold "Votre
                    // compte.". If the phrase is missing, substringBefore returns the whole
                    // message and the bold phrase is added at its end.
                    val regular = message.substringBefore("Votre compte.")
                    val spannableStringBuilder= SpannableStringBuilder()
                        .append(regular)
                        .apply {
                            val bold = StyleSpan(Typeface.BOLD)
                            val start = length
                            append("Votre compte.")
                            val end = length
                            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start becomes
                            // bold, but text inserted at its end does not.
                            setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    layoutNotificationEnabledBinding.informativeTextView.text = spannableStringBuilder
                } else {
                    layoutNotificationEnabledBinding.informativeTextView.text = message
                }
                layoutNotificationEnabledBinding.iconNotification.setImageResource(iconRes)
            }
            .catch { exception ->
                if (exception is NullPointerException && exception.message?.contains("informativeTextView must not be null") == true) emit(Unit)
            }
            .onCompletion {
                // The cause is null when the five-second wait ends normally.
                Timber.v("error $it")
                // On the JVM the coroutine CancellationException is an alias of this class, so
                // cancellation by flatMapLatest or by the scope is matched here.
                if (it is CancellationException) {
                    Timber.v("canceled")
                } else {
                    Timber.v("not canceled but timeout")
                }
                // Runs after both a timeout and a cancellation, so a bar replaced by a newer one
                // also sends a quit event when its autoClose was true.
                if (autoClose) {
                    Timber.v("autoClose")
                    onQuiteListener()
                }
            }
            .flowOn(dispatcherProvider.provideDispatcherMain())
    }

    /**
     * Fetches the event bus from DependencyInjector on each call and produces the single shared
     * event object.
     */
    internal fun onQuiteListener() {
        DependencyInjector.injectEventBus()
            .produceEvent(QuiteCustomSnackBarUiEvent)
    }

    /**
     * A singleton, so every quit event is the same instance.
     */
    object QuiteCustomSnackBarUiEvent : EventBus.Event.UiEvent()

    /**
     * Carries the arguments of displayCustomSnackBar through the shared flow, one value for each
     * request.
     */
    internal data class SnackBarData(
        val layoutNotificationEnabledBinding: LayoutCustomSnackbarNotifierBinding,
        val message: String,
        val iconRes: Int,
        val autoClose: Boolean = false,
        val containsBoldMessage: Boolean = false
    )

    /**
     * Holds the same message, icon and bold flag as SnackBarData, but without the binding or
     * autoClose.
     */
    data class NotificationInfo(
        val message: String,
        val iconRes: Int,
        val containsBoldMessage: Boolean = false
    )
}
