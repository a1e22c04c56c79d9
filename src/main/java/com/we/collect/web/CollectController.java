/*
 * Lets the Collect job be run on request. collect uses the default window that ends now, while
 * collect-range passes the request's beginTime and endTime through unchanged.
 */
package com.we.collect.web;

import com.we.base.common.param.DateTimeCheckParam;
import com.we.collect.task.Collect;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("ai-stat")
@NotSSo
public class CollectController {

    @Autowired
    Collect collect;

    @RequestMapping("collect")
    @ResponseBody
    public Object collect(){
        collect.callBack();

        // "success" is returned only after all four collect/upsert steps finish; if one of them
        // throws, the exception escapes instead.
        return "success";
    }

    @RequestMapping("collect-range")
    @ResponseBody
    public Object collect(DateTimeCheckParam param){

        collect.callBackRange(param.getBeginTime(), param.getEndTime());

        return "success";
    }

}
