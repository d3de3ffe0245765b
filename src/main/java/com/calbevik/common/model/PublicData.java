package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

/**
 * A reply whose payload nobody reads.
 */
public class PublicData extends ResultBase<Object> {
}
