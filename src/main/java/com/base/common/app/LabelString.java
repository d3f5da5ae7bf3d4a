package com.base.common.app;

/**
 * desc   : 常量标识
 */

public interface LabelString {
    /**
     * 国旗：印度尼西亚
     */
    String national_flag_id = "\uD83C\uDDEE\uD83C\uDDE9";

    /**
     * 国旗：韩国
     */
    String national_flag_kr = "\uD83C\uDDF0\uD83C\uDDF7";

    /**
     * 国旗：马来西亚
     */
    String national_flag_my = "\uD83C\uDDF2\uD83C\uDDFE";

    /**
     * 国旗：日本
     */
    String national_flag_jp = "\uD83C\uDDEF\uD83C\uDDF5";

    /**
     * 国旗：越南
     */
    String national_flag_vn = "\uD83C\uDDFB\uD83C\uDDF3";

    /**
     * 国旗：中国
     */
    String national_flag_cn = "\uD83C\uDDE8\uD83C\uDDF3";

    /**
     * 国旗：美国
     */
    String national_flag_us = "\uFE0F\uD83C\uDDFA\uD83C\uDDF8";

    /**
     * 国旗：印度
     */
    String national_flag_in = "\uD83C\uDDEE\uD83C\uDDF3";

    /**
     * 国旗：朝鲜
     */
    String national_flag_kp = "\uD83C\uDDF0\uD83C\uDDF5";
}
