/*
 * Immutable record of one CDN, filled once by the constructor; OrchestratorStats holds a list of
 * them, one per CDN. Its fields are package-private, so only the bridge package reads them.
 */
package io.dravoza.jericho.bridge;

/**
 * How one CDN has served: bytes, requests and the scores the orchestrator ranks it by.
 */
public final class CdnRecordStats {
    final String mName;
    final double mBandwidth;
    final double mBusinessScore;
    final long mDownloadedBytes;
    final int mErrorCount;
    final double mErrorHandicap;
    final double mErrorHandicapPower;
    final double mQosScore;
    final double mGlobalScore;
    final double mProbability;
    final int mSuccessCount;
    final double mTimeToFirstByte;

    /**
     * Eight of the twelve arguments are doubles, several of them side by side, so swapping two of
     * them still compiles; keep to the field order.
     */
    public CdnRecordStats(String name, double bandwidth, double businessScore, long downloadedBytes, int errorCount,
                          double errorHandicap, double errorHandicapPower, double qosScore, double globalScore,
                          double probability, int successCount, double timeToFirstByte) {
        this.mName = name;
        this.mBandwidth = bandwidth;
        this.mBusinessScore = businessScore;
        this.mDownloadedBytes = downloadedBytes;
        this.mErrorCount = errorCount;
        this.mErrorHandicap = errorHandicap;
        this.mErrorHandicapPower = errorHandicapPower;
        this.mQosScore = qosScore;
        this.mGlobalScore = globalScore;
        this.mProbability = probability;
        this.mSuccessCount = successCount;
        this.mTimeToFirstByte = timeToFirstByte;
    }

    @Override
    public String toString() {
        // Prints only the name, bytes, error and success counts and global score; bandwidth, the
        // other scores, probability and time to first byte are left out, e.g.
        // CdnRecordStats{mName=a,mDownloadedBytes=10,mErrorCount=0,mSuccessCount=3,mGlobalScore=0.5}.
        return "CdnRecordStats{mName=" + mName + ",mDownloadedBytes=" + mDownloadedBytes + ",mErrorCount=" + mErrorCount
                + ",mSuccessCount=" + mSuccessCount + ",mGlobalScore=" + mGlobalScore + "}";
    }
}
