/*
 * Reads share-type ai_action rows in [beginTime, endTime) through BaseService.collect, typed as
 * AiMicrolectureShareEntity; both bounds are required.
 */
package com.we.base.service;

import com.we.base.entity.AiMicrolectureShareEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiMicrolectureShareBaseService extends BaseService {

    public List<AiMicrolectureShareEntity> collectMicroLectureShare(String beginTime, String endTime) {
        return collect("share", beginTime, endTime, AiMicrolectureShareEntity.class);
    }
}
