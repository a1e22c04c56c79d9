/*
 * Exposes three GET endpoints under ai-stat. Each binds query parameters into a RankParam and
 * returns, as the response body, whatever AIRankBizService produces for the matching ranking:
 * student microlecture views, teacher microlecture operations or student identify captures.
 */
package com.we.collect.web;

import com.we.base.param.RankParam;
import com.we.base.service.AIRankBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("ai-stat")
public class AIRankController {

    @Autowired
    AIRankBizService aiRankBizService;

    /**
     * Nothing is processed here; the service result object is serialized directly, so its shape
     * defines the response.
     */
    @ResponseBody
    @RequestMapping(value = "microlecture-view-rank",method = RequestMethod.GET)
    public Object getRankForStudentViewMicrolecture(RankParam param){

        return aiRankBizService.getRankForStudentViewMicrolecture(param);

    }

    @ResponseBody
    @RequestMapping(value = "microlecture-operate-rank",method = RequestMethod.GET)
    public Object getRankForTeacherMicrolectureOperate(RankParam param){

        return aiRankBizService.getRankForTeacherMicrolectureOperate(param);

    }

    @ResponseBody
    @RequestMapping(value = "identify-capture-rank",method = RequestMethod.GET)
    public Object getRankForStudentIdentifyCapture(RankParam param){

        return aiRankBizService.getRankForStudentIdentifyCapture(param);

    }

}
