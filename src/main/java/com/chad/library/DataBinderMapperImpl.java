package com.chad.library;

/**
 * Data binding mapper of this module. It has no bound layouts of its own, so it maps what the base
 * adapters' mapper maps.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
