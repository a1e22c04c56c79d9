/*
 * Copies answer-type ai_action rows in [beginTime, endTime) into ai_collect; both bounds must be
 * non-null for Map.of in collect.
 */
package com.we.base.service.impl;

import com.we.base.service.BaseService;
import com.we.base.service.IAiWorkBaseService;

import org.springframework.stereotype.Service;

@Service
public class AiWorkBaseServiceImpl extends BaseService implements IAiWorkBaseService {

    public void findByWorkAdd(String beginTime, String endTime) {
        copy("answer", beginTime, endTime);
    }
}
