/*
 * Names a group of slider clips and flags those whose siVideoId is among stored ids.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

data class SliderClip (
    var name: String,
    var clips: List<VideoDetail>,
) {
    fun synchronizeClips(storedVideosIds: List<String>): SliderClip {
        // The new list holds the same clip objects, changed in place.
        val synchronizedClips = this.clips.map { clip ->
            clip.setBookmarkedIf { storedVideosIds.contains(clip.siVideoId) }
        }
        return copy(clips = synchronizedClips)
    }
}
