/*
 * Empty class that only carries the BindingBuildInfo annotation.
 */
package com.sollalix.sadad;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
