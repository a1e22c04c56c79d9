/*
 * Maps statistics queries under ai-stat onto AiStatisticsService, binding request parameters into
 * CollectSelectParam or RankParam and returning the service result as the response body. Several
 * endpoints carry @NotSSo. dxSchoolRanking is the only one here whose results go through the
 * Spring cache.
 */
package com.we.collect.web;

import com.we.base.param.CollectSelectParam;
import com.we.base.param.RankParam;
import com.we.base.service.AiStatisticsService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("ai-stat")
public class AiStatisticsController {

    @Autowired
    AiStatisticsService aiStatisticsService;

    @RequestMapping("activity-dynamics")
    @ResponseBody
    public Object activityDynamics(CollectSelectParam param,int limit){
        // limit is a primitive int, so a request without it fails during binding, before the
        // service is called.
        return aiStatisticsService.activityDynamics(param,limit);
    }

    @RequestMapping("activity-overview")
    @NotSSo
    @ResponseBody
    public Object activityOverview(CollectSelectParam param){
        return aiStatisticsService.activityOverview(param);
    }

    @RequestMapping("dx-activity-overview")
    @NotSSo
    @ResponseBody
    public Object dxActivityOverview(CollectSelectParam param){
        return aiStatisticsService.dxActivityOverview(param);
    }

    //学校排行榜
    @RequestMapping("dx-school-ranking")
    @NotSSo
    @ResponseBody
    @Cacheable(value = "ai-stat#6000",key = "#root.methodName+#param.genCacheKeySuffix()")
    public Object dxSchoolRanking(CollectSelectParam param){
        // Results are kept in the ai-stat#6000 cache under the method name plus
        // param.genCacheKeySuffix(). Requests whose params yield the same suffix get the stored
        // result without calling the service.
        return aiStatisticsService.dxSchoolRanking(param);
    }

    //趋势分析
    @RequestMapping("trend-analysis")
    @ResponseBody
    public Object trendAnalysis(CollectSelectParam param){
        return aiStatisticsService.trendAnalysis(param);
    }

    @ResponseBody
    @RequestMapping(value = "subject-wrong-count",method = RequestMethod.GET)
    public Object countSubjectWrong(RankParam param){
        // Unlike the other endpoints in this controller, this one binds a RankParam and accepts
        // GET only.
        return aiStatisticsService.countSubjectWrong(param);
    }

    @ResponseBody
    @NotSSo
    @RequestMapping(value = "front-school-list",method = RequestMethod.GET)
    public Object queryFrontSchool(CollectSelectParam param){
        return aiStatisticsService.queryFrontSchool(param);
    }
}
