/*
 * Contract for storing one record built from a DownQuestionAddParam.
 */
package com.we.base.service;

import com.we.base.param.DownQuestionAddParam;

public interface IDownQuestionBaseService {

    void addOne(DownQuestionAddParam param);
}
