/*
 * Ranks users by how many ai_collect rows of the given types they have, narrowed by FILTER and cut
 * to RankParam's limit.
 */
package com.we.base.service;

import com.we.base.param.RankParam;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AIRankBizService extends BaseService {

    /**
     * %s takes a quoted SQL list of types, so 'create', 'share' counts both kinds together for
     * each user.
     */
    private static final String RANK = "select user_id, count(*) count from ai_collect where type in (%s) and" + FILTER
            + " group by user_id order by count desc limit :limit";

    public List<?> getRankForStudentViewMicrolecture(RankParam param) {
        return query(String.format(RANK, "'view'"), param);
    }

    public List<?> getRankForTeacherMicrolectureOperate(RankParam param) {
        return query(String.format(RANK, "'create', 'share'"), param);
    }

    public List<?> getRankForStudentIdentifyCapture(RankParam param) {
        return query(String.format(RANK, "'identify'"), param);
    }
}
