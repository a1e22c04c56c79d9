/*
 * Release statistics over ai_collect: each query builds on the RELEASE fragment, so every one sees
 * only release rows narrowed by FILTER. They differ in grouping by day, by subject or by school.
 */
package com.we.base.service.impl;

import com.we.base.param.CollectSelectParam;
import com.we.base.service.BaseService;
import com.we.base.service.IAiReleaseBaseService;
import com.we.core.db.page.Page;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiReleaseBaseServiceImpl extends BaseService implements IAiReleaseBaseService {

    /**
     * Ends with FILTER, so callers can append group by directly.
     */
    private static final String RELEASE = " from ai_collect where type = 'release' and" + FILTER;

    public List<?> workQuantity(CollectSelectParam param) {
        return query("select " + DAY + ", count(*) count" + RELEASE + " group by create_date order by create_date", param);
    }

    public List<?> workDistribution(CollectSelectParam param) {
        return query("select subject_id, count(*) count" + RELEASE + " group by subject_id order by subject_id", param);
    }

    /**
     * Pages count from 1, so currentPage 2 with pageSize 1 gives offset (2-1)*1 = 1 and returns
     * the second-ranked school.
     */
    public List<?> findCount(CollectSelectParam param, Page page) {
        return query("select school_id, count(*) count" + RELEASE + " group by school_id order by count desc"
                + " limit :limit offset :offset", param, "limit", page.getPageSize(),
                "offset", (page.getCurrentPage() - 1) * page.getPageSize());
    }
}
