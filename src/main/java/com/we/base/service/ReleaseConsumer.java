/*
 * Copies release-type ai_action rows of a time range into ai_collect through BaseService.copy.
 */
package com.we.base.service;

import org.springframework.stereotype.Component;

@Component
public class ReleaseConsumer extends BaseService {

    public void consume(String beginTime, String endTime) {
        copy("release", beginTime, endTime);
    }
}
