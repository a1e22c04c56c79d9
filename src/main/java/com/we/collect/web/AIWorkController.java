/*
 * HTTP GET endpoints under ai-stat that return work statistics as JSON and trigger writes. Each
 * read delegates to a service and is cached by @Cacheable in the one shared ai-stat#600 cache,
 * keyed by method name plus the filter suffix. Repeated identical requests therefore skip the
 * database for 600 seconds. add-down-question stores one record for a user, and update-task copies
 * release actions into ai_collect; neither of these is cached.
 */
package com.we.collect.web;

import com.we.base.param.CollectSelectParam;
import com.we.base.param.DownQuestionAddParam;
import com.we.base.service.IAiReleaseBaseService;
import com.we.base.service.IAiWorkCountBaseService;
import com.we.base.service.IDownQuestionBaseService;
import com.we.base.service.ReleaseConsumer;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.db.page.Page;
import com.we.service.UserCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("ai-stat")
public class AIWorkController {


    @Autowired
    IAiWorkCountBaseService aiWorkCountBaseService;
    @Autowired
    IAiReleaseBaseService aiReleaseBaseService;
    @Autowired
    ReleaseConsumer releaseConsumer;

    @Autowired
    IDownQuestionBaseService downQuestionBaseService;
    @Autowired
    UserCacheService userCacheService;

    /**
     * With areaCode 110 alone the key is homeworkAssignment_110_null_null_null; the method-name
     * prefix keeps endpoints apart inside the shared cache.
     */
    @ResponseBody
    @RequestMapping(value = "/homework-assignment", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object homeworkAssignment(CollectSelectParam param){

        return aiWorkCountBaseService.homeworkAssignment(param);
    }

    @ResponseBody
    @RequestMapping(value = "/work-answer", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object workAnswer(CollectSelectParam param){

        return aiWorkCountBaseService.workAnswer(param);
    }

    @ResponseBody
    @RequestMapping(value = "/work-quantity", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object workQuantity(CollectSelectParam param){

        return aiReleaseBaseService.workQuantity(param);
    }

    @ResponseBody
    @RequestMapping(value = "/work-distribution", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object workDistribution(CollectSelectParam param){

        return aiReleaseBaseService.workDistribution(param);
    }

    /**
     * The page fields join the key so each page is cached on its own; without them, every page
     * number would return whichever page was cached first.
     */
    @ResponseBody
    @RequestMapping(value = "/find-count", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()+'_'+#page.currentPage+'_'+#page.pageSize")
    public Object findCount(CollectSelectParam param , Page page){
        return aiReleaseBaseService.findCount(param,page);
    }

    /**
     * Uses a new Page, so Page's default values apply and the key needs no page fields.
     */
    @ResponseBody
    @RequestMapping(value = "/find-count2", method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object findCount2(CollectSelectParam param ){

        return aiReleaseBaseService.findCount(param,new Page());
    }

    /**
     * Builds a DownQuestionAddParam from the user's first class and school and stores it. It
     * returns a fixed text reply rather than data.
     */
    @ResponseBody
    @RequestMapping(value = "/add-down-question", method = RequestMethod.GET)
    public Object add(Long userId){

        DownQuestionAddParam downQuestionAddParam = new DownQuestionAddParam();
        List<Long> classIds = userCacheService.classIdsByUser(userId);
        SchoolInfoDto schoolInfo = userCacheService.getSchoolInfo(userId);
        // If the user has no class or no school, the method returns the failure text without
        // writing anything.
        if (classIds.isEmpty() || schoolInfo == null) {
            return "更新失败";
        }
        // Only the first class id is used when a user has several.
        downQuestionAddParam.setClassId(classIds.get(0));
        downQuestionAddParam.setSchoolId(schoolInfo.getId());
        downQuestionAddParam.setAreaCode(schoolInfo.getAreaCode());
        // The grade and date-part fields get empty strings, and role, term and subject get 0. The
        // row's time comes from localtimestamp in the insert, not from these fields.
        downQuestionAddParam.setGrades("");
        downQuestionAddParam.setCreateMonth("");
        downQuestionAddParam.setCreateHour("");
        downQuestionAddParam.setCreateDay("");
        downQuestionAddParam.setCreateYear("");
        downQuestionAddParam.setRoleId(0L);
        downQuestionAddParam.setUserId(userId);
        downQuestionAddParam.setTermId(0L);
        downQuestionAddParam.setSubjectId(0L);



        downQuestionBaseService.addOne(downQuestionAddParam);
        return "更新成功";
    }
    /**
     * Not cached, so every call copies again. A null beginTime or endTime fails in Map.of, and the
     * success text is returned only after the copy completes.
     */
    @ResponseBody
    @RequestMapping(value = "/update-task", method = RequestMethod.GET)
    public Object updateTask(String beginTime,String endTime){

        releaseConsumer.consume(beginTime,endTime);
        return "更新成功";
    }
}
