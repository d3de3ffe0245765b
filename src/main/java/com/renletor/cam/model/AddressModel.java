/*
 * Binds ResultBase's generic payload to AddressData and adds nothing else.
 */
package com.renletor.cam.model;

import com.calbevik.common.net.ResultBase;

public class AddressModel extends ResultBase<AddressData> {


}
