package io.dravoza.jericho.bridge;

import java.util.List;

/**
 * Stats of an orchestrator: one record per CDN.
 */
public final class OrchestratorStats {
    final List<CdnRecordStats> mCdns;

    public OrchestratorStats(List<CdnRecordStats> cdns) {
        this.mCdns = cdns;
    }

    public List<CdnRecordStats> getCdns() {
        return mCdns;
    }
}
