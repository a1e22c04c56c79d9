package com.we.base.service;

import org.springframework.stereotype.Component;

@Component
public class ReleaseConsumer extends BaseService {

    public void ab(String beginTime, String endTime) {
        copy("release", beginTime, endTime);
    }
}
