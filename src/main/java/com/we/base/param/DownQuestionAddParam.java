/*
 * Lombok bean whose properties DownQuestionBaseServiceImpl binds by name into the ai_down_question
 * insert; the controller sets every field before that call.
 */
package com.we.base.param;

import lombok.Data;

@Data
public class DownQuestionAddParam {

    private Long classId;
    private Long schoolId;
    private String areaCode;
    private String grades;
    private String createYear;
    private String createMonth;
    private String createDay;
    private String createHour;
    private Long roleId;
    private Long userId;
    private Long termId;
    private Long subjectId;
}
