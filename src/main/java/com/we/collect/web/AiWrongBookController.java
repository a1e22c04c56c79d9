/*
 * Serves wrong-question statistics under ai-stat. Four cached GET endpoints pass a
 * CollectSelectParam to IAiWrongBookBaseService analyses, and manual-update triggers two gathering
 * passes over a time range. The analysis endpoints share the ai-stat#600 cache, keyed by method
 * name plus the param's genCacheKeySuffix(). Because the method name is part of the key, each
 * analysis keeps its own entries even when the params are identical.
 */
package com.we.collect.web;

import com.we.base.param.CollectSelectParam;
import com.we.base.service.IAiWorkBaseService;
import com.we.base.service.IAiWrongBookBaseService;
import com.we.base.service.IAiWrongBookGatherService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *@title AiWrongBookController.java
 *@description 错题汇总数据统计
 */
@Controller
@RequestMapping("ai-stat")
public class AiWrongBookController {

    @Autowired
    private IAiWrongBookBaseService aiWrongBookBaseService;

    @Autowired
    private IAiWrongBookGatherService aiWrongBookGatherService;

    @Autowired
    private IAiWorkBaseService aiWorkBaseService;


    @ResponseBody
    @RequestMapping(value = "/teacher-student-analyze",method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object teacherStudentAnalyze(CollectSelectParam param){
        // A repeat request whose params produce the same suffix is answered from the cache and
        // does not reach the service.
        return aiWrongBookBaseService.teacherStudentAnalyze(param);
    }

    @ResponseBody
    @RequestMapping(value = "/student-user-time-analyze",method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object studentUserTimeAnalyze(CollectSelectParam param){
        return aiWrongBookBaseService.studentUserTimeAnalyze(param);
    }

    @ResponseBody
    @RequestMapping(value = "/student-user-subject-analyze",method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object studentUserSubjectAnalyze(CollectSelectParam param){
        return aiWrongBookBaseService.studentUserSubjectAnalyze(param);
    }

    @ResponseBody
    @RequestMapping(value = "/teacher-subject-analyze",method = RequestMethod.GET)
    @Cacheable(value = "ai-stat#600",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object teacherSubjectAnalyze(CollectSelectParam param){
        return aiWrongBookBaseService.teacherSubjectAnalyze(param);
    }

    //手动更新错题及作业相关信息
    @ResponseBody
    @RequestMapping(value = "/manual-update",method = RequestMethod.GET)
    public void wrongBookTask(CollectSelectParam param){
        // The wrong-book gather runs first and then the work pass, both with the same beginTime
        // and endTime. They run in sequence on the request thread, so an exception from the first
        // skips the second.
        System.out.println("错题相关定时任务启动-----------------------------------------------");
        // The range values come straight from the request and are not validated here.
        this.aiWrongBookGatherService.findByWrongBookAdd(param.getBeginTime(),param.getEndTime());
        System.out.println("作业相关定时任务启动-----------------------------------------------");
        // Progress goes to standard output rather than a logger. Because the method returns
        // nothing, the response carries no result from either pass.
        this.aiWorkBaseService.findByWorkAdd(param.getBeginTime(),param.getEndTime());
    }


}
