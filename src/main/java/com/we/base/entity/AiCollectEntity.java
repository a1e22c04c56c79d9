/*
 * Lombok bean for one collected action; BaseService fills it from ai_action rows and writes it to
 * ai_collect.
 */
package com.we.base.entity;

import java.util.Date;

import lombok.Data;

@Data
public class AiCollectEntity {

    private String type;
    private Long id;
    private Long userId;
    private Integer roleId;
    private Long schoolId;
    private Long subjectId;
    private Date createTime;
    private String areaCode;
}
