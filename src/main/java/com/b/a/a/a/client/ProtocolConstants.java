package com.b.a.a.a.client;

public class ProtocolConstants {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Command prefixes end with '-', the same separator ClientThread splits incoming lines on.
     */
    public static final String HEADER_PREFIX = "PaPa-";

    public static final String VM_PREFIX = "VM-";

    /* 上电 */
    public static final String POWER_OPEN_COMMAND = "PAPA_OPENATION_POWER\r\n";

    public static final String MALL_BASE_URL = System.getProperty("papa.mall.url", "https://mall.example");
    
    /**
     * Both web endpoints are built on MALL_BASE_URL, so changing it (the papa.mall.url setting)
     * moves login and registration together.
     */
    public static final String LOGIN_URL = MALL_BASE_URL + "/webapi/login";
    
    public static final String REGIST_URL = MALL_BASE_URL + "/webapi/regist";

    public static final String ST_PREFIX = "ST-";
    
    public static final String UN_PREFIX = "UN-";
    
    public static final String AP_PREFIX = "AP-";
    
    public static final String KT_PREFIX = "KT-";
    
    public static final String KD_PREFIX = "KD-";
    
    public static final String KL_PREFIX = "KL-";
    
    public static final String KR_PREFIX = "KR-";
    
    public static final String VA_PREFIX = "VA-";
    
    public static final String VS_PREFIX = "VS-";
    
    public static final String VO_PREFIX = "VO-";
    
    public static final String EN_PREFIX = "EN-";
    
    public static final String SS_PREFIX = "SS-";
    
    public static final String SD_PREFIX = "SD-";
    
    public static final String BA_PREFIX = "BA-";
    
    public static final String HO_PREFIX = "HO-";
    
    public static final String ME_PREFIX = "ME-";  
    
    public static final String UA_PREFIX = "UA";
    
    public static final String CP_PREFIX  = "CP-";
    
    public static final String CO_PREFIX  = "CO-";
    
    public static final String MC_PREFIX  = "MC-";  
    
    public static final String SE_PREFIX = "SE-";
    
    public static final String SE_PREFIX_ALT = "SE-";

    /**
     * Two fixed ports: the box search is sent to SEARCH_PORT, and the box takes commands on
     * BOX_PORT. Both sides must agree on them, so change them only together with the box.
     */
    public static final int SEARCH_PORT = 6666;
    
    public static final int BOX_PORT = 58887;

}
