/*
 * Exposes the log tag and tag prefix, both taken from ConstantKt.getGroMoreTAG().
 */
package com.mivavik.ksjq.gromore;

import com.mivavik.ksjq.constant.ConstantKt;

public class AppConst {

  public static final String TAG_PRE = ConstantKt.getGroMoreTAG();
  public static final String TAG = ConstantKt.getGroMoreTAG();
}
