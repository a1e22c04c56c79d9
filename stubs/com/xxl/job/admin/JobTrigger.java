package com.xxl.job.admin;

import com.xxl.job.core.biz.ExecutorBiz;
import com.xxl.job.core.biz.model.TriggerParam;
import com.xxl.rpc.remoting.invoker.reference.XxlRpcReferenceBean;
import com.xxl.rpc.remoting.net.impl.netty_http.client.NettyHttpClient;

/** Stand-in for the XXL-JOB admin: triggers handler args[0] once on the executor at -Dexecutor. */
public class JobTrigger {

    public static void main(String[] args) throws Exception {
        XxlRpcReferenceBean reference = new XxlRpcReferenceBean();
        reference.setClient(NettyHttpClient.class);
        reference.setIface(ExecutorBiz.class);
        reference.setAddress(System.getProperty("executor", "localhost:9999"));
        TriggerParam trigger = new TriggerParam();
        trigger.setExecutorHandler(args[0]);
        trigger.setGlueType("BEAN");
        trigger.setLogDateTime(System.currentTimeMillis());
        // The log id reuses the trigger time, whereas the XXL-JOB admin uses a saved log row's id.
        trigger.setLogId(trigger.getLogDateTime());
        System.out.println(((ExecutorBiz) reference.getObject()).run(trigger));
        System.exit(0);
    }
}
