/*
 * Turns player failures and free text into stable values for analytics reporting.
 * getFtvExoPlayerError looks only at the cause wrapped inside an ExoPlaybackException and maps its
 * exception type to one FtvPlayerError. Decoder failures from MediaCodec go to a private extension
 * that chooses between video and audio. getExoExceptionDetails reads the same cause to build a
 * short detail string, so the two results describe one error together. slugify is independent of
 * the error mapping, and the object keeps no state.
 */
package fr.telrobex.player.util

import android.media.MediaCodec
import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.AudioSink.InitializationException
import com.google.android.exoplayer2.audio.AudioSink.WriteException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.PlaylistResetException
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.PlaylistStuckException
import com.google.android.exoplayer2.text.SubtitleDecoderException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.MediaCodecVideoDecoderException
import fr.telrobex.player.core.error.FtvPlayerError
import java.text.Normalizer
import java.util.Locale

internal object AnalyticsUtil {

    /**
     * Builds a lowercase, underscore-separated ASCII slug; for example "Été à Paris !" goes
     * through the steps below to "ete_a_paris".
     */
    internal fun slugify(word: String?): String {
        var slug = ""
        // A null word gives the empty string; an empty or all-punctuation word also ends up empty
        // after trimming.
        if (word == null) return slug

        // NFD splits accented letters into a base letter plus a combining mark, so dropping
        // non-ASCII keeps the base letter. Runs of other symbols become spaces, and trimming
        // happens before whitespace runs become underscores, so the slug never starts or ends with
        // one. Lowercasing uses the French locale.
        val slugified = Normalizer
            .normalize(word, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[^a-zA-Z0-9\\s]+".toRegex(), " ")
            .trim()
            .replace("\\s+".toRegex(), "_")
            .lowercase(Locale.FRENCH)
        slug = slugified
        return slug
    }

    /**
     * Only e.cause is inspected; a null cause, or a type not listed here, gives
     * ExoPlayerUnknownError.
     */
    fun getFtvExoPlayerError(e: ExoPlaybackException): FtvPlayerError {
        val exoPlayerCause = e.cause
        // The first matching branch wins, so order matters. InvalidResponseCodeException is a
        // subclass of HttpDataSourceException and must be tested before it to keep its own error.
        // MediaCodecVideoDecoderException is a MediaCodecDecoderException and is sorted out inside
        // the extension below.
        return when {
            exoPlayerCause is UnrecognizedInputFormatException -> FtvPlayerError.UnrecognizedInputFormatException
            exoPlayerCause is DrmSession.DrmSessionException -> FtvPlayerError.DrmLicenseError
            exoPlayerCause is InvalidResponseCodeException -> FtvPlayerError.InvalidResponseCodeException
            exoPlayerCause is HttpDataSource.HttpDataSourceException -> {
                // Any type code other than open, read or close falls back to the unknown error.
                when (exoPlayerCause.type) {
                    HttpDataSource.HttpDataSourceException.TYPE_OPEN -> FtvPlayerError.HttpDataSourceExceptionOpen
                    HttpDataSource.HttpDataSourceException.TYPE_READ -> FtvPlayerError.HttpDataSourceExceptionRead
                    HttpDataSource.HttpDataSourceException.TYPE_CLOSE -> FtvPlayerError.HttpDataSourceExceptionClose
                    else -> FtvPlayerError.ExoPlayerUnknownError
                }
            }
            exoPlayerCause is DecoderInitializationException -> FtvPlayerError.DecoderInitializationException
            exoPlayerCause is UnexpectedLoaderException -> FtvPlayerError.UnexpectedLoaderException
            exoPlayerCause is DecoderQueryException -> FtvPlayerError.DecoderQueryException
            exoPlayerCause is ParserException -> FtvPlayerError.ParserException
            exoPlayerCause is InitializationException -> FtvPlayerError.AudioSinkInitializationException
            exoPlayerCause is WriteException -> FtvPlayerError.AudioSinkWriteException
            exoPlayerCause is SubtitleDecoderException -> FtvPlayerError.SubtitleDecoderException
            exoPlayerCause is PlaylistStuckException -> FtvPlayerError.PlaylistStuckException
            exoPlayerCause is PlaylistResetException -> FtvPlayerError.PlaylistResetException
            exoPlayerCause is BehindLiveWindowException -> FtvPlayerError.BehindLiveWindowException
            exoPlayerCause is MediaCodecDecoderException -> exoPlayerCause.handleMediaCodecDecoderException()
            // MediaCodec.CodecException exists only from API 21, and the version check runs first,
            // so the type test is reached only on those devices.
            DeviceUtil.hasLollipop() && exoPlayerCause is MediaCodec.CodecException -> FtvPlayerError.CodecError
            else -> FtvPlayerError.ExoPlayerUnknownError
        }
    }

    /**
     * Returns the most useful field for the known cause types, such as the URI, HTTP response
     * code, MIME type or playlist URL, and an empty string when there is no cause.
     */
    fun getExoExceptionDetails(e: ExoPlaybackException): String {
        val exoExceptionCause = e.cause
        return when {
            exoExceptionCause is UnrecognizedInputFormatException -> "Uri : ${exoExceptionCause.uri}"
            exoExceptionCause is InvalidResponseCodeException -> "Response code : ${exoExceptionCause.responseCode}"
            exoExceptionCause is DecoderInitializationException -> "Mime type : ${exoExceptionCause.mimeType}"
            exoExceptionCause is InitializationException -> "Audio track state : ${exoExceptionCause.audioTrackState}"
            exoExceptionCause is WriteException -> "Error code : ${exoExceptionCause.errorCode}"
            exoExceptionCause is PlaylistStuckException -> "URL : ${exoExceptionCause.url}"
            exoExceptionCause is PlaylistResetException -> "URL : ${exoExceptionCause.url}"
            // Every other non-null cause, including DRM and plain HTTP data source errors, gets
            // its class name, message and full stack trace, so this string can be long.
            exoExceptionCause != null -> "class: ${exoExceptionCause::class.java.simpleName} cause message: ${exoExceptionCause.message} cause stacktrace: ${Log.getStackTraceString(exoExceptionCause)}"
            else -> ""
        }
    }

    /**
     * Any video decoder exception subclass, or a codec whose MIME type is video, counts as a video
     * error. An audio MIME type counts as an audio error. A missing codecInfo matches neither
     * check and gives the unknown error.
     */
    private fun MediaCodecDecoderException.handleMediaCodecDecoderException(): FtvPlayerError {
        return if (this is MediaCodecVideoDecoderException || MimeTypes.isVideo(codecInfo?.codecMimeType)) {
            FtvPlayerError.CodecVideoDecoderError
        } else {
            if (MimeTypes.isAudio(codecInfo?.codecMimeType))
                FtvPlayerError.CodecAudioDecoderError
            else
                FtvPlayerError.ExoPlayerUnknownError
        }
    }
}
