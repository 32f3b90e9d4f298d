package com.renmetor.statistic.constant;

import decoder.StringDecoder;

public class Constant {

    public static final String SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String NoTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String Title = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_MAIN_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_BEHAVIOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_HC_TIME_NUM = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_HC_MINUTES_NUM = StringDecoder.decode(new byte[]{}, new byte[]{});


    public interface EventCode {

        public static final String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

        public interface Register {

            public static final String REGISTER_GCB = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String REGISTER_GCB_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Attribution {

            public static final String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GUIYIN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GUIYIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public interface Withdraw {

            public static final String TIXIAN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_BANGDING_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_BANGDING_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_BANGDING_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_BANGDING_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_SCHEDULE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TIXIAN_SCHEDULE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Senc {

            public static final String RECORD_GCB = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TRY_PWC = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ON_CREATE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ON_RESUME = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ON_CREATE_CRASH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_OFFER = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_IMPRESSION = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_LOVE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String STAY_ALOVE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GG_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PEOPLE_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PEOPLE_VALUE_HUICHUAN_NEW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GG_OR_PEOPLE_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String GG_OR_PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_WALLPAPER_INVOKE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_WALLPAPER_IMPRESSION = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String STAY_ALOVE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String APP_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_LOVE3_GG_OR_PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_LOVE4_GG_OR_PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_LOVE5_GG_OR_PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_LOVE6_GG_OR_PEOPLE_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String RICH_IMPRESSION_NEW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String YOU_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String YOU_VALUE_HUICHUAN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SENCE_EA_START = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SENCE_EA_CHECK_OIT = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SENCE_EA_LOOP = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Remind {

            public static final String REMIND_WEATHER_CHUFA = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String REMIND_WEATHER_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String REMIND_WEATHER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_LAJI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_LAJI_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_NEICUN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_NEICUN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_BINGDU_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_BINGDU_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_HAODIAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_HAODIAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_ANQUAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String ZNJC_ANQUAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SHUIJIAO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SHUIJIAO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String I_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public interface Signin {

            public static final String QIANDAO_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String QIANDAO_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String QIANDAO_DAYS = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Permission {

            public static final String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Task {

            public static final String TASK_TAB_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_TAB_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_VIDEO_SUCCESS_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_VIDEO_EWAI_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_VIDEO_SUCCESS_FANBEI = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String TASK_SUCCESS_FANBEI = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String CONTINUE_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Rili {

            public static final String SET_RILI_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface MMDevice {

            public static final String SWITCH_PHONE_IMPRESSION = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_PHONE_INVOKE = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String UNLOAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String APP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Ad {

            public static final String AD_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String AD_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface PP {

            public static final String PP_GCB = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PP_GCB_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String REQUEST_AGAIN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String IMPRESSION_AGAIN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_PRELOAD = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_PRE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_CRASH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_CRASH_CATCH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String EA_APP_BLOCK = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String INVOKE_LAUNCH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String INVOKE_RESULT_LAUNCH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String FALLBACK = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

    }

    public interface ElementContent {

        public interface SwitchStateContent {

            public static final String SWITCH_STATE_CONTENT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_STATE_CONTENT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_STATE_CONTENT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_STATE_CONTENT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_STATE_CONTENT_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_STATE_CONTENT_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface ResultState {

            public static final String RESULT_STATE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String RESULT_STATE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface AliasState {

            public static final String SWITCH_APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public interface EA {

            public static final String SWITCH_CONTENT_NAME_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_NAME_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});


        }

        public interface SwitchContent {

            public static final String SWITCH_CONTENT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String SWITCH_CONTENT_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface TreeContent {

            public static final String Tree_Content_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Tree_Content_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface DsContent {

            public static final String DS_Content_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String DS_Content_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface Senc {

            public static final String Senc_NN = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_CC = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_HH = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_SS = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_SA = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_OF_API = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String Senc_IM_API = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        public interface PreloadResultState {

            public static final String PRELOAD_RESULT_STATE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PRELOAD_RESULT_STATE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            public static final String PRELOAD_RESULT_STATE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

    }

    public interface SharePre {

        public static final String Comm_In_Home = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
