/*
 * Shared JDBC plumbing for the services: collect reads one action type from ai_action over a time
 * range, upsert writes entities into ai_collect, copy chains the two, and query runs filtered
 * reads. Subclasses supply only the SQL and type names.
 */
package com.we.base.service;

import com.we.base.entity.AiCollectEntity;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;

public abstract class BaseService {

    /**
     * Each test is skipped when its parameter is null; begin is inclusive and end exclusive. The
     * leading space lets it follow where or and directly.
     */
    protected static final String FILTER = " (:areaCode is null or area_code = :areaCode) and (:schoolId is null or school_id = :schoolId)"
            + " and (:beginTime is null or create_time >= :beginTime) and (:endTime is null or create_time < :endTime)";

    /**
     * Pair with group by create_date to bucket rows by calendar day.
     */
    protected static final String DAY = "cast(create_time as date) create_date";

    @Autowired
    protected NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * Copies every readable bean property into a map, then adds pairs as name, value, name, value,
     * overriding any property with the same name; an odd count of pairs throws
     * ArrayIndexOutOfBoundsException.
     */
    protected List<Map<String, Object>> query(String sql, Object param, Object... pairs) {
        BeanPropertySqlParameterSource bean = new BeanPropertySqlParameterSource(param);
        MapSqlParameterSource source = new MapSqlParameterSource();
        for (String name : bean.getReadablePropertyNames()) {
            source.addValue(name, bean.getValue(name));
        }
        for (int i = 0; i < pairs.length; i += 2) {
            source.addValue((String) pairs[i], pairs[i + 1]);
        }
        return jdbcTemplate.queryForList(sql, source);
    }

    /**
     * Both bounds are required, since Map.of throws NullPointerException on a null value;
     * s.area_code is null when school_id matches no school.
     */
    protected <T extends AiCollectEntity> List<T> collect(String type, String beginTime, String endTime, Class<T> entityClass) {
        return jdbcTemplate.query("select a.*, s.area_code from ai_action a left join school s on s.id = a.school_id"
                + " where type = :type and create_time >= :beginTime and create_time < :endTime",
                Map.of("type", type, "beginTime", beginTime, "endTime", endTime), new BeanPropertyRowMapper<>(entityClass));
    }

    /**
     * replace into overwrites a row whose key already exists instead of failing; the values are
     * positional, so they must follow ai_collect's column order.
     */
    public void upsert(List<? extends AiCollectEntity> list) {
        jdbcTemplate.batchUpdate("replace into ai_collect values (:type, :id, :userId, :roleId, :schoolId, :subjectId, :createTime, :areaCode)",
                SqlParameterSourceUtils.createBatch(list));
    }

    protected void copy(String type, String beginTime, String endTime) {
        upsert(collect(type, beginTime, endTime, AiCollectEntity.class));
    }
}
