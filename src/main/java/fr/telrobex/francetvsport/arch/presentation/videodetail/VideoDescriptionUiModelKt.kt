/*
 * Data binding adapters that turn the UI model's values into view state. On an image view, the
 * broadcast type picks an icon and a visibility. On a text view, it picks a label. The description
 * flag picks the close or info icon. Each adapter does nothing when given null and leaves the view
 * as it was.
 */
@file:JvmName("VideoDescriptionUiModelKt")

package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import fr.telrobex.francetvsport.arch.R

@BindingAdapter("app:broadcastType")
fun AppCompatImageView.broadcastType(broadcastType: VideoDescriptionUiModel.BroadcastType?) {
    broadcastType?.let {
        when (broadcastType) {
            VideoDescriptionUiModel.BroadcastType.LIVE -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_boradcast_type_live)
            }
            VideoDescriptionUiModel.BroadcastType.EXTRAIT -> {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_boradcast_type_extrait)
            }
            VideoDescriptionUiModel.BroadcastType.REPLAY -> {
                // Replay hides the icon but keeps whatever drawable was set before. A later LIVE
                // or EXTRAIT value makes the icon visible again.
                visibility = View.GONE
            }
        }
    }
}

/**
 * This adapter shares its attribute name with the image adapter. Data binding picks between them
 * by the type of the view receiving the attribute.
 */
@BindingAdapter("app:broadcastType")
fun TextView.broadcastType(broadcastType: VideoDescriptionUiModel.BroadcastType?) {
    broadcastType?.let { broadcastTypeNonNull ->
        when (broadcastTypeNonNull) {
            VideoDescriptionUiModel.BroadcastType.LIVE -> {
                setText(R.string.en_direct)
            }
            VideoDescriptionUiModel.BroadcastType.EXTRAIT -> {
                setText(R.string.plus_d_extrait)
            }
            VideoDescriptionUiModel.BroadcastType.REPLAY -> {
                setText(R.string.plus_de_replays)
            }
        }
    }
}

@BindingAdapter("app:appropriateVideoDescriptionIcon")
fun AppCompatImageView.appropriateVideoDescriptionIcon(shouldShowBroadcastDescription: Boolean?) {
    shouldShowBroadcastDescription?.let {
        when {
            // True means the description is showing, so the icon offers to close it. False shows
            // the info icon instead.
            shouldShowBroadcastDescription -> setImageResource(R.drawable.ic_description_close)
            else -> setImageResource(R.drawable.ic_description_info)
        }
    }

}
