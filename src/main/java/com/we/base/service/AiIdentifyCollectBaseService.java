/*
 * Reads identify-type ai_action rows in [beginTime, endTime) through BaseService.collect, typed as
 * AiIdentifyCollectEntity; both bounds are required.
 */
package com.we.base.service;

import com.we.base.entity.AiIdentifyCollectEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AiIdentifyCollectBaseService extends BaseService {

    public List<AiIdentifyCollectEntity> collectIdentify(String beginTime, String endTime) {
        return collect("identify", beginTime, endTime, AiIdentifyCollectEntity.class);
    }
}
