package com.taldavik.dj.http;

import android.content.Context;

/**
 * Like OnSuccessAndFaultSub, but a successful response hands the server's message to the
 * callback instead of its data.
 */
public class OnSuccessMsgAndFaultSub extends OnSuccessAndFaultSub {

    public OnSuccessMsgAndFaultSub(ResponseCallback listener, Context context) {
        super(listener, context);
    }

    public OnSuccessMsgAndFaultSub(ResponseCallback listener, Context context, boolean showProgress) {
        super(listener, context, showProgress);
    }

    @Override
    protected void deliver(BaseResponse t) {
        mResponseCallback.onSuccess(t.getMsg());
    }
}
