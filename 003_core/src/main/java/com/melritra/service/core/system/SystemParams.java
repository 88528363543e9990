/*
 * Holds application-wide constants and static settings: session attribute keys, a PDF path
 * fragment, menu-level keys, and base addresses whose values depend on systemFlag.
 */
package com.melritra.service.core.system;

public class SystemParams {
    public static final String SIMM_SERVICE_API_HOST = "http://192.168.8.212:9999";

    /**
     * 环境判断
     */
    public static boolean systemFlag = System.getProperty("user.dir").toLowerCase().indexOf("oa_80_") != -1;

    /**
     * Never set here, so it stays null until other code assigns it; as a public static it is
     * shared across the process.
     */
    public static String WEB_ROOT_PATH;

    public static String EihiDate;
    public static Integer EihiFair;
    /**
     * A fixed key string like the other SESSION_ constants; code that stores and reads a value
     * must use the same constant.
     */
    public static final String SESSION_EXDATE = "__EXDATE";

    public static String getWEB_BASE_PATH() {
        return systemFlag ? "http://office.company.example/" : "http://office.company.example/";
    }

    public static String WEBSITE_PATH = "http://www.company.example/";//官网path
    /**
     * systemFlag is computed once when the class loads: it is true when the lower-cased working
     * directory path contains oa_80_. This base and the inner upload base pick their host from it.
     */
    public static String UPLOAD_PATH_OUT = systemFlag ? "http://res.company.example/" : "http://res.devhost.example/";// 上传文件（外网）	{ [http://] or [http://static/] }
    public static String UPLOAD_PATH_OUT_MEDIA = "http://static.company.example/";// 上传文件（外网-多媒体）	{ [http://] or [http://static/] }
    public static String UPLOAD_PATH_INNER = systemFlag ? "http://res.company.example/" : "http://res.devhost.example/";//上传文件（内网）

    /**
     * 信息
     */
    public static final String SESSION_INFO = "__SINFO";
    /**
     * 微信用户OpenId标示
     */
    public static String SESSION_WEIXIN_USER_OPEN_ID = "__SESSION_WEIXIN_USER_OPEN_ID";

    /**
     * 信息-专场相关信息
     */
    public static final String SESSION_STAFF_INFO_STATUS = "__SESSION_SSIS";// 1、表示审核通过
    public static final String SESSION_INFO_HALL = "__HALLSINFO";
    public static final String SESSION_UNIQUEID = "__SUNIQUEID";

    /**
     * 电子协议PDF
     */
    public static final String ARGEEMENT_PDFTMP_PATH = "/argeement/tmp/";

    /**
     * 系统功能菜单父机构ID
     */
    public static String FUNCTION_ONE_LEVEL = "FUNCTION_ONE_LEVEL";
    /**
     * Both level keys hold their own names as values and are not final, so other code can reassign
     * them at runtime.
     */
    public static String FUNCTION_TWO_LEVEL = "FUNCTION_TWO_LEVEL";


}
