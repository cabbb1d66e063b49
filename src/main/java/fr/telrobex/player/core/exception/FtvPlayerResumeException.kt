package fr.telrobex.player.core.exception

/**
 * Exception that can be thrown when trying to resume a video.
 *
 * @param error the [PlayerResumeError]
 * @param startPosition representing the time to resume the video from
 */
class FtvPlayerResumeException(val error: PlayerResumeError, val startPosition: Int) :
    Exception("Error when FtvPlayerCore trying to resume current video. ${error.message} + $startPosition: $startPosition") {

    /**
     * message is embedded in the exception text together with startPosition.
     */
    enum class PlayerResumeError(val message: String) {
        LiveCannotBeResumed("Live video content cannot be resumed."),
        UnidentifiedError("Unidentified error.")
    }
}
