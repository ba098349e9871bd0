package com.jalrelor.turtlenew.config;

public class AppConstants {

    public static final int CONNECT_TIMEOUT_MS = 7000;  //连接超时时间

    public static final int READ_TIMEOUT_MS = 15000;    //读取超时时间

    public static final int WRITE_TIMEOUT_MS = 15000;   // 发送超时

    public static final String DEFAULT_CHANNEL = "";

    public static final String API_SECRET = "YOUR_API_SECRET";

    public static final String HK_BG_IMAGE_URL = "http://cdn-hk.example/bg.gif";

    public static final String BG_IMAGE_URL = "http://cdn.example/bg.gif";

    public static final String DEFAULT_DNS = "";

    public static final String DEFAULT_SERVER = "";

    public static final String DEFAULT_TOKEN = "";

    public static final String ID_CARD_KEY = "idCard";

    public static final String DEFAULT_VERSION_TAG = "";

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_SECOND = 2;

    public static final int TYPE_THIRD = 3;

    public static final int STATE_NONE = 0;

    public static final int STATE_ACTIVE = 1;

    public static final int PAGE_SIZE = 20;

    public static final String USER_AGREEMENT_URL = "https://docs.example/user-agreement.html";

    public static final String DEFAULT_EXTRA = "";

    public static final String SESSION_ID = "swordfish" + System.currentTimeMillis();

}
