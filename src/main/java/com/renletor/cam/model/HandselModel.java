/*
 * Binds ResultBase's generic payload to HandselData and declares no members.
 */
package com.renletor.cam.model;

import com.calbevik.common.net.ResultBase;

public class HandselModel extends ResultBase<HandselData> {


}
