/*
 * Contract for copying rows of a time range given as strings.
 */
package com.we.base.service;

public interface IAiWorkBaseService {

    void findByWorkAdd(String beginTime, String endTime);
}
