/*
 * Contract for gathering rows created within a begin and end time.
 */
package com.we.base.service;

public interface IAiWrongBookGatherService {

    void findByWrongBookAdd(String beginTime, String endTime);
}
