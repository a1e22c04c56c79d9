/*
 * Pulls recent activity records of four kinds (identify collections, microlecture creates, shares
 * and views) for a time window and writes each batch back through its own service's upsert.
 * Scheduled runs enter through execute, which calls callBack to build a window that ends now.
 * CollectController calls both callBack and callBackRange directly on this same bean. The four
 * collect/upsert pairs run one after another on the calling thread, so an exception from any step
 * stops the later ones and propagates to the caller.
 */
package com.we.collect.task;

import com.we.base.entity.AiIdentifyCollectEntity;
import com.we.base.entity.AiMicrolectureCreateEntity;
import com.we.base.entity.AiMicrolectureShareEntity;
import com.we.base.entity.AiMicrolectureViewEntity;
import com.we.base.service.AiIdentifyCollectBaseService;
import com.we.base.service.AiMicrolectureCreateBaseService;
import com.we.base.service.AiMicrolectureShareBaseService;
import com.we.base.service.AiMicrolectureViewBaseService;
import com.we.core.common.util.DateUtil;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@JobHandler("collect")
public class Collect extends IJobHandler{

    private static final Logger log = LoggerFactory.getLogger(Collect.class);

    @Autowired
    AiIdentifyCollectBaseService aiIdentifyCollectBaseService;

    @Autowired
    AiMicrolectureCreateBaseService aiMicrolectureCreateBaseService;

    @Autowired
    AiMicrolectureShareBaseService aiMicrolectureShareBaseService;

    @Autowired
    AiMicrolectureViewBaseService aiMicrolectureViewBaseService;

    /**
     * The window starts 15 minutes before the current time and ends now: a run at 10:30:00
     * collects from 10:15:00 to 10:30:00. Both bounds are formatted as strings by DateUtil.
     */
    public void callBack(){

        String beginTime = DateUtil.Date2String(DateUtil.addMinute(new Date(), -15));
        String endTime = DateUtil.nowDateTimeString();

        callBackRange(beginTime, endTime);
    }

    public void callBackRange(String beginTime, String endTime){


        log.debug("----------------identify---start---{}",beginTime);
        XxlJobLogger.log("----------------identify---start---{}",beginTime);
        // Each list returned by a collect call is handed unchanged to the matching upsert. The
        // bounds are passed through exactly as given, with no parsing or checking here.
        List<AiIdentifyCollectEntity> identifyCollectEntities = aiIdentifyCollectBaseService.collectIdentify(beginTime, endTime);
        aiIdentifyCollectBaseService.upsert(identifyCollectEntities);

        List<AiMicrolectureCreateEntity> aiMicrolectureCreateEntities = aiMicrolectureCreateBaseService.collectMicroLectureCreate(beginTime, endTime);
        aiMicrolectureCreateBaseService.upsert(aiMicrolectureCreateEntities);

        List<AiMicrolectureShareEntity> aiMicrolectureShareEntities = aiMicrolectureShareBaseService.collectMicroLectureShare(beginTime, endTime);
        aiMicrolectureShareBaseService.upsert(aiMicrolectureShareEntities);

        List<AiMicrolectureViewEntity> aiMicrolectureViewEntities = aiMicrolectureViewBaseService.collectMicroLectureView(beginTime, endTime);
        aiMicrolectureViewBaseService.upsert(aiMicrolectureViewEntities);
        // The start and end messages bracket all four steps, not only the identify step.
        log.debug("----------------identify---end---{}",endTime);
        XxlJobLogger.log("----------------identify---end---{}",endTime);

    }

    /**
     * The job parameter is ignored, and SUCCESS is returned whenever callBack completes without
     * throwing.
     */
    @Override
    public ReturnT<String> execute(String param) throws Exception {

        callBack();

        return ReturnT.SUCCESS;
    }
}
