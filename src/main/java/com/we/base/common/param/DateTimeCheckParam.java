/*
 * Lombok data holder for a begin time and end time string pair.
 */
package com.we.base.common.param;

import lombok.Data;

@Data
public class DateTimeCheckParam {

    private String beginTime;
    private String endTime;
}
