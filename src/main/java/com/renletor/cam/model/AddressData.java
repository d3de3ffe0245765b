package com.renletor.cam.model;

/**
 * Payload of AddressModel; no member of it is read yet.
 */
public class AddressData {
}
