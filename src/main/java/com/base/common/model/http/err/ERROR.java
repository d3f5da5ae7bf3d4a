/*
 * Shared integer error codes: 1 to 10 for custom app errors, 300 upward for unknown, parse,
 * network and balance errors, plus constants whose values equal HTTP status codes.
 */
package com.base.common.model.http.err;

/**
 * 增补错误代码
 */
public interface ERROR {
    //1-10为自定义错误
    int PARMSERR = 1;
    /**
     * Codes 2, 3 and 5 to 9 have no constant here.
     */
    int LOGIN_OUT = 4;
    int MSG_ERR = 10;

    //300-599为服务器错误

    //未知预留
    int UNKNOWN_ERR = 300;
    //响应解析失败
    int PARSE_ERR = 301;

    //状态码转换
     int ERR400 = 400;
     int ERR401 = 401;
     int ERR403 = 403;
     int ERR404 = 404;
     int ERR405 = 405;
     int ERR406 = 406;
     int ERR407 = 407;
     int ERR408 = 408;
     int ERR409 = 409;
     int ERR410 = 410;
     int ERR411 = 411;
     int ERR412 = 412;
     int ERR413 = 413;
     int ERR414 = 414;
     int ERR415 = 415;
     int ERR416 = 416;
     int ERR417 = 417;

     /**
      * Server-error constants keep the HTTP status number as their value.
      */
     int ERR500 = 500;
     int ERR501 = 501;
     int ERR502 = 502;
     int ERR503 = 503;
     int ERR504 = 504;
     int ERR505 = 505;

    /**
     * 网络错误，包括域名支持不正确，网络超时等，一律给个未知的异常
     */
     int NETWORK_ERROR = 499;

    /**
     * 399：余额不足
     */
    int INSUFFICIENT_BALANCE = 399;
}
