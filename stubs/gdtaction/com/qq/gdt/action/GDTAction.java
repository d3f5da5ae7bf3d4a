// Stand-in for the Tencent GDT action attribution SDK (com.qq.gdt.action): keeps the user id it is
// given, sends nothing.
package com.qq.gdt.action;

public class GDTAction {
    private static String userUniqueId;

    public static synchronized void setUserUniqueId(String id) {
        userUniqueId = id;
    }
}
