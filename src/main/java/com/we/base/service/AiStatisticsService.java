/*
 * Dashboard aggregates over ai_collect: every method passes its SQL and a CollectSelectParam to
 * BaseService.query, which returns one map per row keyed by column alias. All but queryFrontSchool
 * append FILTER, so they differ only in grouping, ordering and limits.
 */
package com.we.base.service;

import com.we.base.param.CollectSelectParam;
import com.we.base.param.RankParam;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiStatisticsService extends BaseService {

    /**
     * The limit is passed as an extra name/value pair because CollectSelectParam has no limit
     * property; the newest rows come first.
     */
    public List<?> activityDynamics(CollectSelectParam param, int limit) {
        return query("select * from ai_collect where" + FILTER + " order by create_time desc limit :limit", param, "limit", limit);
    }

    public List<?> activityOverview(CollectSelectParam param) {
        return query("select type, count(*) count, count(distinct user_id) users from ai_collect where" + FILTER
                + " group by type order by type", param);
    }

    /**
     * There is no group by, so this always yields a single row of totals.
     */
    public List<?> dxActivityOverview(CollectSelectParam param) {
        return query("select count(distinct school_id) schools, count(distinct user_id) users, count(*) count from ai_collect where"
                + FILTER, param);
    }

    public List<?> dxSchoolRanking(CollectSelectParam param) {
        return query("select school_id, count(*) count from ai_collect where" + FILTER
                + " group by school_id order by count desc", param);
    }

    /**
     * Gives one row per day and type, so two view rows on the same day come back as {day, view,
     * 2}.
     */
    public List<?> trendAnalysis(CollectSelectParam param) {
        return query("select " + DAY + ", type, count(*) count from ai_collect where" + FILTER
                + " group by create_date, type order by create_date, type", param);
    }

    public List<?> countSubjectWrong(RankParam param) {
        return query("select subject_id, count(*) count from ai_collect where type = 'wrong' and" + FILTER
                + " group by subject_id order by count desc limit :limit", param);
    }

    /**
     * Uses only areaCode; unlike FILTER, a null areaCode compares as unknown and so returns no
     * rows.
     */
    public List<?> queryFrontSchool(CollectSelectParam param) {
        return query("select id, name from school where area_code = :areaCode order by id", param);
    }
}
