/*
 * Inserts one ai_down_question row per call, binding the param's properties by name.
 */
package com.we.base.service.impl;

import com.we.base.param.DownQuestionAddParam;
import com.we.base.service.BaseService;
import com.we.base.service.IDownQuestionBaseService;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.stereotype.Service;

@Service
public class DownQuestionBaseServiceImpl extends BaseService implements IDownQuestionBaseService {

    public void addOne(DownQuestionAddParam param) {
        // The values are positional: default fills the first column and localtimestamp the last,
        // so this order must match the table's column order.
        jdbcTemplate.update("insert into ai_down_question values (default, :classId, :schoolId, :areaCode, :grades, :createYear,"
                + " :createMonth, :createDay, :createHour, :roleId, :userId, :termId, :subjectId, localtimestamp)", new BeanPropertySqlParameterSource(param));
    }
}
