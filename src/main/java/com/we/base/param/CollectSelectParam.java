/*
 * Query filter whose properties bind by name into BaseService.FILTER, where a null property means
 * no restriction.
 */
package com.we.base.param;

import lombok.Data;

@Data
public class CollectSelectParam {

    private String areaCode;
    private Long schoolId;
    private String beginTime;
    private String endTime;

    /**
     * Null fields print as null, so areaCode 110 alone gives _110_null_null_null.
     */
    public String genCacheKeySuffix() {
        return "_" + areaCode + "_" + schoolId + "_" + beginTime + "_" + endTime;
    }
}
