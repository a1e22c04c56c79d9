/*
 * Reads create-type ai_action rows in [beginTime, endTime) through BaseService.collect, typed as
 * AiMicrolectureCreateEntity; both bounds are required.
 */
package com.we.base.service;

import com.we.base.entity.AiMicrolectureCreateEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiMicrolectureCreateBaseService extends BaseService {

    public List<AiMicrolectureCreateEntity> collectMicroLectureCreate(String beginTime, String endTime) {
        return collect("create", beginTime, endTime, AiMicrolectureCreateEntity.class);
    }
}
