/*
 * Extension helpers that broadcast the shared user info over LiveEventBus, trim zero decimals from
 * amount strings, map digits and source codes to images and labels, and round amounts and find
 * withdrawal tiers. The tracker uses the rounding and tier helpers to compute the gap left before
 * the next withdrawal.
 */
package com.mivavik.ksjq.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.UserInfo
import com.mivavik.ksjq.constant.DAILYMISSIONCOMPLETE
import com.mivavik.ksjq.constant.DOUBLEMONEY
import com.mivavik.ksjq.constant.REDPACKET
import com.mivavik.ksjq.constant.RELIVE
import com.mivavik.ksjq.constant.SPLASHADACTIVITY
import com.mivavik.ksjq.constant.USERINFOUPDATE
import com.mivavik.ksjq.constant.userInfo
import java.util.Formatter
import java.util.Locale

/**
 * Posts the shared userInfo from the constants package to observers of the USERINFOUPDATE key; the
 * receiver itself is not read.
 */
fun UserInfo.Update() {
    LiveEventBus.get<Any>(USERINFOUPDATE)
        .post(userInfo)
}

/*去掉金额末尾的0*/
fun String.reservedInteger(): String {
    // Cuts a fraction of zeros only, so "12.00" becomes "12" while "12.05" and "10.50" stay as
    // they are.
    var str = this
    if (str.matches(Regex(".*\\.0+"))) {
        str = str.substring(0, str.indexOf(".0"))
    }
    return str
}
/*去掉没结尾的00*/
fun String.reservedInteger2(): String {
    // Cuts at the first ".00" found anywhere, so "12.00" becomes "12" while "12.50" is unchanged
    // because it has no ".00".
    var str = this
    if (str.contains(".00")) {
        str = str.substring(0, str.indexOf(".00"))
    }
    return str
}

/*每一位数字对应的图片资源，非数字字符为 -1*/
fun Int.returnImg (): ArrayList<Int> = "$this".mapTo(ArrayList<Int>()) {
    // Digits come from the decimal text of the Int, so 305 gives three, zero, five, and the minus
    // sign of -7 gives -1 before seven.
    if (it == '1') {
        R.mipmap.one
    } else if (it == '2') {
        R.mipmap.two
    } else if (it == '3') {
        R.mipmap.three
    } else if (it == '4') {
        R.mipmap.four
    } else if (it == '5') {
        R.mipmap.five
    } else if (it == '6') {
        R.mipmap.six
    } else if (it == '7') {
        R.mipmap.seven
    } else if (it == '8') {
        R.mipmap.eight
    } else if (it == '9') {
        R.mipmap.nine
    } else if (it == '0') {
        R.mipmap.zero
    }else {
        -1
    }
}

/**
 * Any code other than the five listed constants falls back to the unknown-source label.
 */
fun Int.returnReason():String{
    return if (this== DAILYMISSIONCOMPLETE){
        "每日任务"
    }else if (this== DOUBLEMONEY){
        "翻倍领奖"
    }else if (this== RELIVE){
        "复活领奖"
    }else if (this== REDPACKET){
        "红包答题"
    }else if (this==SPLASHADACTIVITY){
        "开屏广告"
    }else{
        "未知来源"
    }
}

fun Double.twoDecimalPlaces() = Formatter(Locale.ROOT).format("%.2f", this).toString().toDouble()

/**
 * The ranges share their end points and the first match wins: 380.00 returns 380.00, 450.00
 * returns 500.00, 1500.00 returns 2000.00, and negatives or anything above 2000.00 return 0.00.
 */
fun Double.nextWithdrawAmount():Double {
    if (0.00 <= this && this <= 380.00) {
        return 380.00
    }
    if (380.00 <= this && this <= 500.00) {
        return 500.00
    }
    if (500.00 <= this && this <= 1000.00) {
        return 1000.00
    }
    if (1000.00 <= this && this <= 2000.00) {
        return 2000.00
    }
    return 0.00
}

/**
 * Codes 0 to 2 map to labels; any other value gets the unknown-source label.
 */
fun Int.returnRedpacketSource():String{
    return if (this==0){
        "普通答题"
    }else if (this== 1){
        "翻倍领奖"
    }else if (this== 2){
        "红包答题"
    }else{
        "未知来源"
    }
}
