/*
 * Breakdowns of wrong-type ai_collect rows under FILTER: by role, by day for role 2, and by
 * subject for role 2 or role 1. The two subject methods share perSubject.
 */
package com.we.base.service.impl;

import com.we.base.param.CollectSelectParam;
import com.we.base.service.BaseService;
import com.we.base.service.IAiWrongBookBaseService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiWrongBookBaseServiceImpl extends BaseService implements IAiWrongBookBaseService {

    /**
     * Ends with FILTER, so further and-conditions and group by clauses can follow it.
     */
    private static final String WRONG = " from ai_collect where type = 'wrong' and" + FILTER;

    public List<?> teacherStudentAnalyze(CollectSelectParam param) {
        return query("select role_id, count(*) count, count(distinct user_id) users" + WRONG + " group by role_id order by role_id", param);
    }

    public List<?> studentUserTimeAnalyze(CollectSelectParam param) {
        // Role 2 is fixed in the SQL, so only rows with that role_id are counted per day.
        return query("select " + DAY + ", count(*) count" + WRONG + " and role_id = 2 group by create_date order by create_date", param);
    }

    public List<?> studentUserSubjectAnalyze(CollectSelectParam param) {
        return perSubject(2, param);
    }

    public List<?> teacherSubjectAnalyze(CollectSelectParam param) {
        return perSubject(1, param);
    }

    /**
     * roleId goes in as an extra pair because CollectSelectParam has no such property.
     */
    private List<?> perSubject(int roleId, CollectSelectParam param) {
        return query("select subject_id, count(*) count" + WRONG + " and role_id = :roleId group by subject_id order by subject_id",
                param, "roleId", roleId);
    }
}
