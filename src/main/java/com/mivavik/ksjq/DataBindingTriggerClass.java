/*
 * Empty class whose only content is the @BindingBuildInfo marker annotation.
 */
package com.mivavik.ksjq;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
