package com.we.service;

import com.we.biz.user.dto.SchoolInfoDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/** Stand-in for the user center's cache client: reads user_class and school. */
@Service
public class UserCacheService {

    @Autowired
    JdbcTemplate jdbcTemplate;

    public List<Long> classIdsByUser(Long userId) {
        return jdbcTemplate.queryForList("select class_id from user_class where user_id = ?", Long.class, userId);
    }

    public SchoolInfoDto getSchoolInfo(Long userId) {
        return jdbcTemplate.query("select s.* from school s join user_class u on u.school_id = s.id where u.user_id = ? limit 1",
                new BeanPropertyRowMapper<>(SchoolInfoDto.class), userId).stream().findFirst().orElse(null);
    }
}
