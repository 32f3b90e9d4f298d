/*
 * Routes each response from a reactive stream to one of three abstract callbacks that subclasses
 * implement. A response counts as a success when its code matches either of two decoded strings or
 * its resCode is 200. Any other response passes its msg to showExtraOp, and any stream error calls
 * netConnectError.
 */
package com.renmetor.master.app.injector;

import com.renmetor.master.base.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

import l0.StringDecoder;

public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {


    public abstract void getData(T t);

    public abstract void showExtraOp(String msg);

    public abstract void netConnectError();

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // Success holds if any one of the three checks passes, so a response with resCode 200
        // reaches getData whatever its code field holds.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(t.code) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(t.code)
                || t.resCode == 200) {
            getData(t);
        } else {
            showExtraOp(t.msg);
        }
    }

    @Override
    public void onComplete() {}
}
