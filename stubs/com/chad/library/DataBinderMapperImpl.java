// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper: binds no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
