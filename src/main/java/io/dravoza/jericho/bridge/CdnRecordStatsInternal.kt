/*
 * Read-only view that copies each field of a CdnRecordStats once, at construction, and uses its
 * toString.
 */
package io.dravoza.jericho.bridge

internal class CdnRecordStatsInternal(private val intStat: CdnRecordStats) {
    override fun toString(): String = intStat.toString()

    val bandwidth = intStat.mBandwidth

    val businessScore = intStat.mBusinessScore

    /**
     * Converted to Double here, while every other field keeps the source type.
     */
    val downloadedBytes = intStat.mDownloadedBytes.toDouble()

    val errorCount = intStat.mErrorCount

    val errorHandicap = intStat.mErrorHandicap

    val errorHandicapPower = intStat.mErrorHandicapPower

    val qosScore = intStat.mQosScore

    val globalScore = intStat.mGlobalScore

    val name = intStat.mName

    val probability = intStat.mProbability

    val successCount = intStat.mSuccessCount

    val timeToFirstByte = intStat.mTimeToFirstByte
}
