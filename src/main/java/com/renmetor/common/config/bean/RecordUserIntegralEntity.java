/*
 * Pairs an event code and integral count with a code-entry list that starts empty, not null.
 */
package com.renmetor.common.config.bean;

import java.util.ArrayList;
import java.util.List;

public class RecordUserIntegralEntity {

    public List<UserIntegralEntity.IntegralCodeEntity> codeList = new ArrayList<>();

    public String eventCode;

    public int integral;

}
