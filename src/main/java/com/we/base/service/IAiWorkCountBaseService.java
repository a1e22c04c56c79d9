/*
 * Contract for two aggregate reads, each filtered by a CollectSelectParam.
 */
package com.we.base.service;

import com.we.base.param.CollectSelectParam;

import java.util.List;

public interface IAiWorkCountBaseService {

    List<?> homeworkAssignment(CollectSelectParam param);

    List<?> workAnswer(CollectSelectParam param);
}
