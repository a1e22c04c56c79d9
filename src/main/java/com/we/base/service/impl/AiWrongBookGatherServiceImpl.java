/*
 * Copies wrong-type ai_action rows in [beginTime, endTime) into ai_collect; a null bound makes
 * Map.of throw NullPointerException.
 */
package com.we.base.service.impl;

import com.we.base.service.BaseService;
import com.we.base.service.IAiWrongBookGatherService;

import org.springframework.stereotype.Service;

@Service
public class AiWrongBookGatherServiceImpl extends BaseService implements IAiWrongBookGatherService {

    public void findByWrongBookAdd(String beginTime, String endTime) {
        copy("wrong", beginTime, endTime);
    }
}
