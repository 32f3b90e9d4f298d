package com.taldavik.dj.http;

import android.content.Context;

/**
 * Observer for the remote config request made at start: like OnSuccessAndFaultSub, without a
 * loading dialog.
 */
public class OnSuccessSuiYinSub extends OnSuccessAndFaultSub {

    public OnSuccessSuiYinSub(ResponseCallback listener, Context context) {
        super(listener, context, false);
    }
}
