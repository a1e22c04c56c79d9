/*
 * Two single-row totals over ai_collect under FILTER: release rows with their distinct users
 * aliased teachers, and answer rows with their distinct users aliased students.
 */
package com.we.base.service.impl;

import com.we.base.param.CollectSelectParam;
import com.we.base.service.BaseService;
import com.we.base.service.IAiWorkCountBaseService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiWorkCountBaseServiceImpl extends BaseService implements IAiWorkCountBaseService {

    public List<?> homeworkAssignment(CollectSelectParam param) {
        // There is no group by, so one row comes back even when nothing matches, with both counts
        // 0.
        return query("select count(*) count, count(distinct user_id) teachers from ai_collect where type = 'release' and" + FILTER, param);
    }

    public List<?> workAnswer(CollectSelectParam param) {
        return query("select count(*) count, count(distinct user_id) students from ai_collect where type = 'answer' and" + FILTER, param);
    }
}
