/*
 * Extracts version parts from a pipe-separated metadata string whose first field is itself
 * underscore-separated.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging

object GitMetaDataExtractor {
    /**
     * Get public version from git metadata
     *
     * @param gitMetaInfo string containing the git metadata, separated by "|"
     */
    fun extractPublicName(gitMetaInfo: String): String {
        // For "1.2_34|x" the first field "1.2_34" gives "1.2"; an empty input gives an empty
        // string.
        return gitMetaInfo
            .split("|").firstOrNull()
            ?.split("_")
            ?.firstOrNull() ?: ""
    }

    fun extractCompleteName(gitMetaInfo: String): String {
        return gitMetaInfo
            .split("|").firstOrNull()
            ?.split("_")
            ?.let {
                val versionPublic = it.firstOrNull()
                val versionYatta = it.secondOrNull()
                    ?.split("-")
                    ?.firstOrNull() ?: ""
                // This return leaves extractCompleteName itself; "1.2_34-ab|x" gives "1.2 | 34",
                // and without an underscore the part after the bar is empty.
                return "$versionPublic | $versionYatta"
            } ?: ""
    }

    private fun <E> List<E>.secondOrNull(): E? = getOrNull(1)
}
