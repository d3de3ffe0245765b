// Stand-in for the ad SDK com.sztle.admodule's data-binding mapper: binds no layouts.
package com.sztle.admodule;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
