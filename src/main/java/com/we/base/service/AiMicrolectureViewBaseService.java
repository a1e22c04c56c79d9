/*
 * Reads view-type ai_action rows in [beginTime, endTime) through BaseService.collect, typed as
 * AiMicrolectureViewEntity; both bounds are required.
 */
package com.we.base.service;

import com.we.base.entity.AiMicrolectureViewEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiMicrolectureViewBaseService extends BaseService {

    public List<AiMicrolectureViewEntity> collectMicroLectureView(String beginTime, String endTime) {
        return collect("view", beginTime, endTime, AiMicrolectureViewEntity.class);
    }
}
