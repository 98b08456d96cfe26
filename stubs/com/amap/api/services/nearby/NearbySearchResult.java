package com.amap.api.services.nearby;

import java.util.List;

/**
 * Stand-in for AMap's nearby search result: the uploads found.
 */
public class NearbySearchResult {

    private final List<UploadInfo> infos;

    NearbySearchResult(List<UploadInfo> infos) {
        this.infos = infos;
    }

    public List<UploadInfo> getNearbyInfoList() {
        return infos;
    }
}
