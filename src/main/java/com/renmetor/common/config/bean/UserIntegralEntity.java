package com.renmetor.common.config.bean;

import java.util.List;

public class UserIntegralEntity {
  public String ec;
  public List<IntegralCodeEntity> ecl;
  public int ev;

  public class IntegralCodeEntity {

    public List<EventList> epl;
    public String fc;
    public int fv;


    public class EventList {
      public String pc;
      public String pv;
    }

  }
}
