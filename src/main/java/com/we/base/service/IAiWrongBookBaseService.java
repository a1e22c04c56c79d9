/*
 * Contract for four aggregate reads, all taking the same CollectSelectParam filter and returning
 * rows as an untyped list.
 */
package com.we.base.service;

import com.we.base.param.CollectSelectParam;

import java.util.List;

public interface IAiWrongBookBaseService {

    List<?> teacherStudentAnalyze(CollectSelectParam param);

    List<?> studentUserTimeAnalyze(CollectSelectParam param);

    List<?> studentUserSubjectAnalyze(CollectSelectParam param);

    List<?> teacherSubjectAnalyze(CollectSelectParam param);
}
