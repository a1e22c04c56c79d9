package com.we.base.service;

public interface IAiWorkBaseService {

    void findByworkAdd(String beginTime, String endTime);
}
